/*
 * Key of one role-to-menu grant, matching acl_role_menu rows such as role 20 with menu '5' in the
 * menu tests.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * roleMenu信息key类<br/>
 * 父类:EntityBean<br/>
 */
public class AclRoleMenuKey extends EntityBean {
	// 角色ID
	Integer roleId;

	// 菜单ID
	String menuId;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
