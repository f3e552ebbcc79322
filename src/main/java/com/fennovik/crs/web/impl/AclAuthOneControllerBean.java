/*
 * Handles the login and logout requests. Login takes the client's IP and looks up its MAC in the
 * server's ARP table, adds both to the request parameters and asks the aclAuthOneService bean to
 * authenticate. On success it replaces the session and stores the customer number under several
 * attribute keys, plus three login-info maps for the data layers. Logout passes the session's
 * customer number to signOff and invalidates the session only when that call succeeds.
 */
package com.fennovik.crs.web.impl;

import com.fennovik.crs.entity.AclAuthOneEntity;
import com.fennovik.crs.service.AclAuthOneService;
import com.websuites.core.context.WsContext;
import com.websuites.core.request.WsHttpServletRequest;
import com.websuites.core.response.IResult;
import com.websuites.core.response.WsHttpServletResponse;
import com.websuites.utils.LogUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;

// 后台接口Controller
@Controller("aclAuthOneController")
public class AclAuthOneControllerBean {
	private String getMACAddress(String ipAddress) throws Exception {
	    // 在服务器的邻居(ARP)表中查找客户端IP的MAC(12位大写十六进制，无分隔符)，无记录(如本机回环)时为空串
	    for (String line : Files.readAllLines(Paths.get("/proc/net/arp"))) {
	        // Each row splits on whitespace into IP, hardware type, flags and MAC, so a MAC of
	        // aa:bb:cc:00:11:22 is returned as AABBCC001122; the header row's first field never
	        // equals an IP.
	        String[] fields = line.trim().split("\\s+");
	        if (fields.length > 3 && fields[0].equals(ipAddress))
	            return fields[3].replace(":", "").toUpperCase();
	    }
	    return "";
	}
	
	@SuppressWarnings("rawtypes")
	public void login(WsHttpServletRequest request, WsHttpServletResponse response, HashMap mapParam, IResult rs)
			throws Exception {
		// 得到Session
		HttpSession session = request.getSession();

		LogUtil.info("login sessionid:" + session.getId());

		// The session fetched above is only used for logging; on a successful login it is
		// replaced.
		loginWebSuites(request, response, mapParam, rs);
	}

	@SuppressWarnings("rawtypes")
	private void loginWebSuites(WsHttpServletRequest request, WsHttpServletResponse response, HashMap mapParam,
			IResult rs) throws Exception {
		
		String password = (String)mapParam.get("password");
		String ipAddress = request.getRemoteAddr();
		String macAddress = getMACAddress(ipAddress);
		String hostName = request.getRemoteHost();
		
		mapParam.put("ipAddress", ipAddress);
		mapParam.put("macAddress", macAddress);

		AclAuthOneService aclAuthOneService = (AclAuthOneService) WsContext.getBean("aclAuthOneService");
		// Any client-sent ipAddress or macAddress values in mapParam have already been overwritten
		// with the server-derived ones.
		IResult rs0 = aclAuthOneService.authOne(mapParam);
		if (rs0.isSuccessful()) {
			AclAuthOneEntity aclAuthOneEntity = (AclAuthOneEntity)rs0.getResult();
			String custNo = aclAuthOneEntity.getCustNo();
			// 登录成功后更换会话
			request.getSession().invalidate();
			HttpSession session = request.getSession();
			
			// controller控制，标志用户已经登录
			session.setAttribute("wsuser", custNo); 
			// controller控制，传递给service层等使用
			session.setAttribute("custNo", custNo); 
			// 客户号后补“0000”作为操作员ID
			session.setAttribute("ws_custNo", custNo + "0000"); 
			
			// Data层控制
			HashMap spLoginInfo = new LinkedHashMap(); 
			spLoginInfo.put("wsuser", custNo);
			session.setAttribute("splogininfo", spLoginInfo);
			
			// Data层控制
			HashMap mybatisLoginInfo = new LinkedHashMap(); 
			mybatisLoginInfo.put("wsuser", custNo);
			session.setAttribute("mybatislogininfo", mybatisLoginInfo);
			
			// Data层控制
			HashMap kcbpLoginInfo = new LinkedHashMap(); 
			kcbpLoginInfo.put("g_sysid", "4");
			kcbpLoginInfo.put("g_menuid", "0");
			// 数据层涉及“客户号”的操作，主要从此处传递
			kcbpLoginInfo.put("g_userid", custNo);
			kcbpLoginInfo.put("g_userpwd", password);
			kcbpLoginInfo.put("g_orgid", "");
			kcbpLoginInfo.put("g_userway", "1");
			// 拼装IP和MAC地址，中间冒号分割，前为IP、后为MAC
			kcbpLoginInfo.put("g_stationaddr", ipAddress + ":" + macAddress);
			kcbpLoginInfo.put("g_chkuserid", "0");
			kcbpLoginInfo.put("g_checksno", "0");
			kcbpLoginInfo.put("g_confirmaction", "0");
			kcbpLoginInfo.put("g_confirmlevel", "0");
			
			kcbpLoginInfo.put("hostname", hostName);
			session.setAttribute("kcbplogininfo", kcbpLoginInfo);

			session.setAttribute("loginflag", "true");
		}
		// The service result is copied whether or not login succeeded, so failures reach the
		// caller unchanged.
		rs.copy(rs0);
	}

	@SuppressWarnings("rawtypes")
	public void logout(WsHttpServletRequest request, WsHttpServletResponse response, HashMap mapParam, IResult rs)
			throws Exception {
		// 得到Session
		HttpSession session = request.getSession();
		// With no prior login this is null, and null is what signOff receives.
		String custNo = (String) session.getAttribute("custNo");

		mapParam.put("custNo", custNo);

		AclAuthOneService aclAuthOneService = (AclAuthOneService) WsContext.getBean("aclAuthOneService");
		IResult rs0 = aclAuthOneService.signOff(mapParam);
		if (rs0.isSuccessful()) {
			// If signOff fails, the session stays valid and the failure result is copied instead.
			session.invalidate();
			rs.successful("用户已退出!");
			return;
		}
		rs.copy(rs0);
	}
}
