/*
 * Plain bean linking a customer number to a team id; setters store values unchecked.
 */
package com.fennovik.crs.entity;

public class AclCustTeamEntity {
	String custNo;
	String teamId;

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

}
