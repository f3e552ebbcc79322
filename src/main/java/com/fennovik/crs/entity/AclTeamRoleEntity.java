/*
 * Plain bean holding one team-number and role-id pair, with getters and setters that store values
 * unchecked.
 */
package com.fennovik.crs.entity;

/**
 * 保存一个员工的角色，一个员工可以有多个角色
 */
public class AclTeamRoleEntity {
	String teamNo;
	Integer roleId;

	public String getTeamNo() {
		return teamNo;
	}

	public void setTeamNo(String teamNo) {
		this.teamNo = teamNo;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

}
