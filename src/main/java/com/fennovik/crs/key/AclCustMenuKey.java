/*
 * Key for the customer-menu mapping, made of a customer number and a menu id.
 * AclCustMenuPersistence uses the two-argument constructor to build a lookup key for one customer
 * and one menu.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * 权限：客户菜单映射
 * */
public class AclCustMenuKey extends EntityBean {
	String custNo;
	String menuId;
	
	public AclCustMenuKey(String custNo) {
		this.custNo=custNo;
	}

	public AclCustMenuKey(String custNo, String menuId) {
		this.custNo=custNo;
		this.menuId=menuId;
	}

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	
	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}


}
