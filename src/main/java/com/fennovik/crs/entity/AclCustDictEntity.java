/*
 * Holds one per-customer data-access rule. It pairs a customer number and a group number with a
 * dictionary field id, the option value the rule covers, and an allow or forbid flag. Getters and
 * setters store values without any checks.
 */
package com.fennovik.crs.entity;

/**
 * 解决客户对应菌落级别权限的权限问题（例如某销售客户只能由某销售员操作）
 */
public class AclCustDictEntity {
	String custNo;
	String groupNo;
	Integer dictItem;// 对应字段（参照[表字典表]）
	String subItem;// 字段选项（包括“*”在内）
	String direct;// 控制方向，允许（A），禁止（F）

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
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
