package com.fennovik.sys.service.impl;

import com.websuites.core.persistence.PersistenceBean;
import com.websuites.core.persistence.PersistenceBeanFactory;
import com.websuites.core.response.IResult;
import com.websuites.core.response.Result;
import com.websuites.core.service.ServiceBean;

/**
 * 业务Service基类<br/>
 * 父类:ServiceBean<br/>
 */
public class BusinessBean extends ServiceBean {

	/**
	 * 生成失败结果 <br/>
	 * 
	 * @param message 失败信息
	 * @return <br/>
	 */
	protected IResult MakeResult(String message) {
		IResult rs = new Result();
		rs.setErrorCode("-1");
		rs.setErrorMessage(message);
		return rs;
	}

	/**
	 * 取系统参数值 <br/>
	 * 
	 * @param keyNo 参数号
	 * @return 参数值<br/>
	 * @throws Exception
	 */
	protected String getSysKeyValue(int keyNo) throws Exception {
		PersistenceBean persistence = PersistenceBeanFactory.getPersistenceBeanFactory()
				.getBean(PersistenceBean.class);
		return (String) persistence.queryObject("querySysKeyValue", keyNo);
	}
}
