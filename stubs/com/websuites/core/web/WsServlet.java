/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.web;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.websuites.core.context.WsContext;
import com.websuites.core.request.WsHttpServletRequest;
import com.websuites.core.response.IResult;
import com.websuites.core.response.Result;
import com.websuites.core.response.WsHttpServletResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 前端Servlet：POST /{beanName}/{method}，表单参数组成mapParam；
 * 调用Controller方法(request, response, mapParam, rs)，或为已登录(wsuser)会话调用Service方法(mapParam)，
 * 结果以JSON(errorCode, errorMessage, resType, result)返回<br/>
 */
public class WsServlet extends HttpServlet {
	private final ObjectMapper mapper = new ObjectMapper();

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
		IResult rs = new Result();
		try {
			String[] path = req.getPathInfo().split("/");
			Object bean = WsContext.getBean(path[1]);
			HashMap<String, String> mapParam = new HashMap<String, String>();
			req.getParameterMap().forEach((name, values) -> mapParam.put(name, values[0]));
			try {
				bean.getClass().getMethod(path[2], WsHttpServletRequest.class, WsHttpServletResponse.class,
						HashMap.class, IResult.class).invoke(bean, new WsHttpServletRequest(req),
								new WsHttpServletResponse(resp), mapParam, rs);
			} catch (NoSuchMethodException e) {
				HttpSession session = req.getSession(false);
				if (session == null || session.getAttribute("wsuser") == null) {
					rs.setErrorCode("-1");
					rs.setErrorMessage("用户未登录!");
				} else {
					mapParam.put("custNo", (String) session.getAttribute("custNo"));
					rs = (IResult) bean.getClass().getMethod(path[2], HashMap.class).invoke(bean, mapParam);
				}
			}
		} catch (Exception e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			rs = new Result();
			rs.setErrorCode("-1");
			rs.setErrorMessage(String.valueOf(cause));
		}
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("errorCode", rs.getErrorCode());
		json.put("errorMessage", rs.getErrorMessage());
		json.put("resType", rs.getResType());
		json.put("result", rs.getResult());
		try {
			resp.setContentType("application/json;charset=UTF-8");
			mapper.writeValue(resp.getOutputStream(), json);
		} catch (Exception e) {
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
}
