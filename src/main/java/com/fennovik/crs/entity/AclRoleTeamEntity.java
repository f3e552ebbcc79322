/*
 * Plain bean pairing a numeric role id with a string team id; it only holds the pair and checks
 * nothing.
 */
package com.fennovik.crs.entity;

/**
 * 配合[角色]实现副经理看下面的客户，不必知道具体的销售经理、@表人、销售、是哪些人       
 * 
 */
public class AclRoleTeamEntity {
	Integer roleId;
	String teamId;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
}
