/*
 * Key bean identifying a menu by its position string; the menu code builds one from a position to
 * look up the menu stored there.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * menu位置key类<br/>
 * 父类:EntityBean<br/>
 */
public class AclMenuPosKey extends EntityBean {

	// 菜单位置
	protected String menuPos;

	/**
	 * 无参构造函数
	 */
	public AclMenuPosKey() {
	}


	/**
	 * 参数构造函数
	 */
	public AclMenuPosKey(String menuPos) {
		this.menuPos = menuPos;
	}


	public String getMenuPos() {
		return menuPos;
	}

	public void setMenuPos(String menuPos) {
		this.menuPos = menuPos;
	}
}
