/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.persistence;

import java.io.Reader;
import java.sql.Connection;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * 持久层工厂：一个MyBatis SqlSessionFactory（mybatis-config.xml，库URL可由系统属性db.url覆盖），
 * 启动时执行schema.sql；每次getBean给出新的持久层实例<br/>
 */
public class PersistenceBeanFactory {
	private static PersistenceBeanFactory factory;

	private final SqlSessionFactory sqlSessionFactory;

	private PersistenceBeanFactory() throws Exception {
		try (Reader config = Resources.getResourceAsReader("mybatis-config.xml")) {
			sqlSessionFactory = new SqlSessionFactoryBuilder().build(config, System.getProperties());
		}
		try (SqlSession session = sqlSessionFactory.openSession(true);
				Reader schema = Resources.getResourceAsReader("schema.sql")) {
			Connection connection = session.getConnection();
			ScriptRunner runner = new ScriptRunner(connection);
			runner.setLogWriter(null);
			runner.setStopOnError(true);
			runner.runScript(schema);
		}
	}

	public static synchronized PersistenceBeanFactory getPersistenceBeanFactory() throws Exception {
		if (factory == null)
			factory = new PersistenceBeanFactory();
		return factory;
	}

	public PersistenceBean getBean(Class<? extends PersistenceBean> persistenceClass) throws Exception {
		PersistenceBean bean = persistenceClass.getDeclaredConstructor().newInstance();
		bean.sqlSessionFactory = sqlSessionFactory;
		return bean;
	}
}
