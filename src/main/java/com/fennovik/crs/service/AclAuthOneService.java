package com.fennovik.crs.service;

import com.websuites.core.response.IResult;

import java.util.HashMap;

/**
 * authOne信息Service接口<br/>
 */
public interface AclAuthOneService {

	/**
	 * 签入客户认证信息 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	public IResult authOne(HashMap mapParam) throws Exception;

	/**
	 * 签出客户认证信息 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	public IResult signOff(HashMap mapParam) throws Exception;
}
