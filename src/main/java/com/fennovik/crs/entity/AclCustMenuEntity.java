/*
 * Customer-menu row built from a customer number only; menuId starts unset.
 */
package com.fennovik.crs.entity;

import com.fennovik.crs.key.AclCustMenuKey;

/**
 * 权限：客户菜单映射
 * */
public class AclCustMenuEntity extends AclCustMenuKey {
	
	public AclCustMenuEntity(String custNo) {
		super(custNo);
	}

}
