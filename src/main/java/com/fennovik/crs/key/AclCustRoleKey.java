/*
 * Key bean pairing a customer number with a numeric role id; the menu service reads role ids from
 * these rows to find inherited menus.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * 权限：客户角色映射
 * 一个客户可以有多个角色
 * */
public class AclCustRoleKey extends EntityBean {
	String custNo;
	Integer roleId;

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

}
