/*
 * Key bean identifying a role by its numeric id, with a plain getter and setter.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * role信息key类<br/>
 * 父类:EntityBean<br/>
 */
public class AclRoleKey extends EntityBean {
	// 角色ID
	Integer roleId;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}


}
