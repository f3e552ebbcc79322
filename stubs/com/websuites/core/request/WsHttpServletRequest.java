/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.request;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class WsHttpServletRequest extends HttpServletRequestWrapper {

	public WsHttpServletRequest(HttpServletRequest request) {
		super(request);
	}
}
