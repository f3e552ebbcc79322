/*
 * Key bean holding the customer number for authentication records; it extends the framework
 * EntityBean and can be built empty or with the number already set.
 */
package com.fennovik.crs.key;

import com.websuites.core.persistence.EntityBean;

/**
 * authOne信息key类<br/>
 * 父类:EntityBean<br/>
 */
public class AclAuthOneKey extends EntityBean {

	// 客户号
	protected String custNo;
	
	/**
	 * 无参构造函数
	 */
	public AclAuthOneKey() {
	}


	/**
	 * 参数构造函数
	 */
	public AclAuthOneKey(String custNo) {
		this.custNo = custNo;
	}


	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}


}
