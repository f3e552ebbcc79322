/*
 * Holds one menu row: number, name, type, position and page URL, with the menu id inherited from
 * the key.
 */
package com.fennovik.crs.entity;

import com.fennovik.crs.key.AclMenuKey;

/**
 * menu信息entity类<br/>
 * 父类:AclMenuKey<br/>
 */
public class AclMenuEntity extends AclMenuKey {

	// 菜单编号
	protected String menuNo;

	// 菜单名称
	protected String menuName;

	// 菜单类型（1:页面，8:权限项）
	protected String menuType;

	// 菜单位置（每级一位，父菜单位置为其前缀）
	protected String menuPos;

	// 页面url
	protected String page;

	// 图标
	protected String icon;

	public String getMenuNo() {
		return menuNo;
	}

	public void setMenuNo(String menuNo) {
		this.menuNo = menuNo;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	/**
	 * For example, position '111' lies under '11', which lies under '1'. The tests report a
	 * top-level menu such as '2' with parent id '-1'.
	 */
	public String getMenuPos() {
		return menuPos;
	}

	public void setMenuPos(String menuPos) {
		this.menuPos = menuPos;
	}

	/**
	 * The tests expect menuno=<menuNo> to be appended with '&' when the page already has a query,
	 * as in '/rep.html?y=1&menuno=M5'.
	 */
	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
