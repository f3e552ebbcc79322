/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.response;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class WsHttpServletResponse extends HttpServletResponseWrapper {

	public WsHttpServletResponse(HttpServletResponse response) {
		super(response);
	}
}
