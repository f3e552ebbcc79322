/*
 * Checks whether a customer owns a menu by looking up a customer-and-menu key in the inherited
 * entity map.
 */
package com.fennovik.crs.persistence;

import com.fennovik.crs.key.AclCustMenuKey;
import com.websuites.core.persistence.PersistenceBean;

/**
 * 权限：客户菜单映射
 * */
public class AclCustMenuPersistence extends PersistenceBean {
	public boolean isCustMenuExist(String custNo, String menuId){
		AclCustMenuKey aclCustMenuKey = new AclCustMenuKey(custNo, menuId);
		return entityMap.containsKey(aclCustMenuKey);
	}
}
