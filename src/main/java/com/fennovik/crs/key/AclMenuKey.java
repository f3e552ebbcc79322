/*
 * Key bean identifying a menu by its string id, extending the framework EntityBean.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * menu信息key类<br/>
 * 父类:EntityBean<br/>
 */
public class AclMenuKey extends EntityBean {

	// 菜单ID
	protected String menuId;

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
