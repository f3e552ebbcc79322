/*
 * Runs plain JDBC on the database named by system property db.url, as user sa, so tests can seed
 * tables and read rows behind the code under test. exec runs statements in order, and row returns
 * the first row of a query.
 */
package com.fennovik.crs;

import com.websuites.core.persistence.PersistenceBeanFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 测试用：在被测代码所用的同一个库（系统属性db.url）上执行SQL<br/>
 */
public final class TestDb {

	public static void exec(String... statements) throws Exception {
		// row does not make this call, so it relies on an earlier exec, which each test's setUp
		// provides.
		PersistenceBeanFactory.getPersistenceBeanFactory(); // 建表
		try (Connection connection = connect(); Statement statement = connection.createStatement()) {
			// Connections from DriverManager start in auto-commit mode, so each statement commits
			// on its own, and a failing one leaves the earlier ones applied.
			for (String sql : statements)
				statement.execute(sql);
		}
	}

	public static List<Object> row(String query) throws Exception {
		try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(query)) {
			List<Object> row = new ArrayList<Object>();
			// Only the first row is read. A query that finds no rows gives an empty list, not an
			// error.
			if (rs.next())
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					row.add(rs.getObject(i));
			return row;
		}
	}

	private static Connection connect() throws Exception {
		return DriverManager.getConnection(System.getProperty("db.url"), "sa", "");
	}
}
