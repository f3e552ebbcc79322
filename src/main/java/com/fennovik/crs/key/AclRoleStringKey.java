/*
 * Role-list key set once through its constructor; with no setter, a different list needs a new
 * key.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * 角色列表key类：逗号分隔的角色ID<br/>
 * 父类:EntityBean<br/>
 */
public class AclRoleStringKey extends EntityBean {
	// 逗号分隔的角色ID列表
	String roles;

	/**
	 * 参数构造函数
	 */
	public AclRoleStringKey(String roles) {
		this.roles = roles;
	}

	public String getRoles() {
		return roles;
	}
}
