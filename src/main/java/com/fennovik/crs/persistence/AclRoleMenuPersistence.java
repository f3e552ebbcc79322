/*
 * Loads role-menu rows for several roles in one call and checks whether a given role may use a
 * given menu. The check tests a role-and-menu key against the inherited entity map, which that
 * load fills.
 */
package com.fennovik.crs.persistence;

import com.fennovik.crs.key.AclRoleMenuKey;
import com.fennovik.crs.key.AclRoleStringKey;
import com.websuites.core.persistence.PersistenceBean;

/**
 * roleMenu持久层类<br/>
 * 父类:PersistenceBean<br/>
 */

public class AclRoleMenuPersistence extends PersistenceBean {

	public int queryMultiRoleMenu(String roles) throws Exception {
		//按逗号分隔的角色列表批量查询角色菜单并缓存
		AclRoleStringKey aclRoleStringKey=new AclRoleStringKey(roles);
		return cache("queryMultiRoleMenu", aclRoleStringKey, AclRoleMenuKey.class);
	}

	public boolean isRoleMenuExist(Integer roleId, String menuId){
		AclRoleMenuKey aclRoleMenuKey= new AclRoleMenuKey();
		aclRoleMenuKey.setRoleId(roleId);
		aclRoleMenuKey.setMenuId(menuId);
		return entityMap.containsKey(aclRoleMenuKey);
	}
}
