/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.service;

/**
 * 服务层基类<br/>
 */
public class ServiceBean {
}
