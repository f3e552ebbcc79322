/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.context;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 应用上下文：首次使用时载入applicationContext.xml，按名取Spring bean<br/>
 */
public class WsContext {
	private static ApplicationContext context;

	public static synchronized Object getBean(String name) {
		if (context == null)
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		return context.getBean(name);
	}
}
