/*
 * Per-role counterpart of the customer data-access rule. It holds a role id, a dictionary field
 * id, the option it covers and an allow or forbid flag. Plain getters and setters do no
 * validation.
 */
package com.fennovik.crs.entity;

/**
 * 配合[角色]角色对应的菌落级别权限的权限问题（例如，某角色可以看哪个销售的客户）
 */

public class AclRoleDictEntity {
	Integer roleId;
	Integer dictItem;// 对应字段（参照[表字典表]）
	String subItem;// 字段选项（包括“*”在内）
	String direct;// 控制方向，允许（A），禁止（F）

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getDictItem() {
		return dictItem;
	}

	public void setDictItem(Integer dictItem) {
		this.dictItem = dictItem;
	}

	public String getSubItem() {
		return subItem;
	}

	public void setSubItem(String subItem) {
		this.subItem = subItem;
	}

	public String getDirect() {
		return direct;
	}

	public void setDirect(String direct) {
		this.direct = direct;
	}
}
