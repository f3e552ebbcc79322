package com.fennovik.crs.service;

import com.websuites.core.response.IResult;

import java.util.HashMap;

/**
 * menu信息Service接口<br/>
 */
public interface AclMenuService {

	/**
	 * 查询客户菜单信息 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	public IResult queryCustMenu(HashMap mapParam) throws Exception;
}
