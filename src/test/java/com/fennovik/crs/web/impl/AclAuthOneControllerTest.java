/*
 * Tests the controller's login and logout. setUp seeds customer c1 with password 'pw', an email, a
 * mobile number and role 1. call builds the parameter map, wraps the shared mock request and
 * invokes login or logout, which write into a fresh Result. row reads c1's columns back from
 * acl_auth_one, so each test checks both the Result and the stored record.
 */
package com.fennovik.crs.web.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennovik.crs.TestDb;
import com.fennovik.crs.entity.AclAuthOneEntity;
import com.websuites.core.context.WsContext;
import com.websuites.core.request.WsHttpServletRequest;
import com.websuites.core.response.IResult;
import com.websuites.core.response.Result;
import com.websuites.core.response.WsHttpServletResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

class AclAuthOneControllerTest {
	private final AclAuthOneControllerBean controller = (AclAuthOneControllerBean) WsContext
			.getBean("aclAuthOneController");

	/**
	 * JUnit Jupiter makes a new test instance per test by default, so this request and its session
	 * carry over between calls within one test but not across tests.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest("POST", "/aclAuthOneController/login");

	@BeforeEach
	void setUp() throws Exception {
		// status, fail_count and the login columns are left unset, so every test starts from an
		// active account with no failures.
		TestDb.exec("DELETE FROM acl_auth_one", "DELETE FROM acl_cust_role",
				"INSERT INTO acl_auth_one (cust_no, password, email, mobile_tel_no) "
						+ "VALUES ('c1', 'pw', 'c1@mail.test', '13900000001')",
				"INSERT INTO acl_cust_role VALUES ('c1', 1)");
	}

	private IResult call(String method, String custNo, String password) throws Exception {
		HashMap<String, String> mapParam = new HashMap<String, String>();
		mapParam.put("custNo", custNo);
		mapParam.put("password", password);
		IResult rs = new Result();
		WsHttpServletRequest req = new WsHttpServletRequest(request);
		WsHttpServletResponse resp = new WsHttpServletResponse(new MockHttpServletResponse());
		// Any method name other than "login" goes to logout.
		if (method.equals("login"))
			controller.login(req, resp, mapParam, rs);
		else
			controller.logout(req, resp, mapParam, rs);
		return rs;
	}

	/**
	 * columns is pasted into the SQL as given. The row is empty if c1 does not exist.
	 */
	private static List<Object> row(String columns) throws Exception {
		return TestDb.row("SELECT " + columns + " FROM acl_auth_one WHERE cust_no = 'c1'");
	}

	@Test
	void loginMarksTheSessionAndPutsTheCustomerOnline() throws Exception {
		IResult rs = call("login", "c1", "pw");

		assertEquals("1", rs.getErrorCode());
		// getSession(false) returns null when login created no session, so a missing session fails
		// on the next line.
		HttpSession session = request.getSession(false);
		assertEquals("c1", session.getAttribute("wsuser"));
		assertEquals("c1", session.getAttribute("custNo"));
		// The tests expect a different value under ws_custNo than under custNo.
		assertEquals("c10000", session.getAttribute("ws_custNo"));
		// BASIC_ISO_DATE is yyyyMMdd, the form the auth_date column holds.
		String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		// 回环地址在ARP表中没有记录，MAC为空串
		assertEquals(Arrays.asList("Y", "127.0.0.1", "", today),
				row("online_status, ip_address, mac_address, auth_date"));
	}

	@Test
	void logoutPutsTheCustomerOfflineAndEndsTheSession() throws Exception {
		call("login", "c1", "pw");
		// The session is kept before logout because logout invalidates it, and the request would
		// no longer hand it back. The cast holds because MockHttpServletRequest creates
		// MockHttpSession objects.
		MockHttpSession session = (MockHttpSession) request.getSession(false);

		// A null custNo is passed, so logout has to find the customer in the session from the
		// login above.
		assertEquals("用户已退出!", call("logout", null, null).getErrorMessage());
		assertTrue(session.isInvalid());
		assertEquals(Arrays.asList("N"), row("online_status"));
		// 会话已结束，再次签出时没有客户号
		assertEquals("客户号不能为空!", call("logout", null, null).getErrorMessage());
	}

	@Test
	void refusesEmptyUnregisteredAndBlockedAccounts() throws Exception {
		assertEquals("客户号不能为空!", call("login", "", "pw").getErrorMessage());
		assertEquals("客户还未注册!", call("login", "c9", "pw").getErrorMessage());
		String[][] statuses = { { "L", "账户已锁定!" }, { "F", "账户已冻结!" }, { "C", "账户已注销!" } };
		for (String[] status : statuses) {
			// The UPDATE has no WHERE clause, which is enough here because setUp leaves c1 as the
			// only row.
			TestDb.exec("UPDATE acl_auth_one SET status = '" + status[0] + "'");
			assertEquals(status[1], call("login", "c1", "pw").getErrorMessage());
		}
		// getSession() creates an empty session if none exists, so null here means no refused
		// login stored wsuser.
		assertNull(request.getSession().getAttribute("wsuser"));
	}

	@Test
	void countsWrongPasswordsAndLocksAtTheSixth() throws Exception {
		// 认证通过后失败次数清零
		call("login", "c1", "bad");
		assertEquals("1", call("login", "c1", "pw").getErrorCode());
		// JDBC returns fail_count as an Integer, so 0 is compared with an Integer and status with
		// null.
		assertEquals(Arrays.asList(0, null), row("fail_count, status"));

		for (int i = 0; i < 5; i++)
			assertEquals("密码错误!请注意大写锁定键是否开启!", call("login", "c1", "bad").getErrorMessage());
		assertEquals(Arrays.asList(5, null), row("fail_count, status"));

		call("login", "c1", "bad");
		assertEquals(Arrays.asList(6, "L"), row("fail_count, status"));
		assertEquals("账户已锁定!", call("login", "c1", "pw").getErrorMessage());
	}

	@Test
	void refusesACustomerWithoutRole() throws Exception {
		// Removing c1's only role leaves the password valid, so the refusal below can come only
		// from the role check.
		TestDb.exec("DELETE FROM acl_cust_role");

		assertEquals("用户不属于任何角色!", call("login", "c1", "pw").getErrorMessage());
		assertEquals(Arrays.asList("N"), row("online_status"));
	}

	/**
	 * Both the email and the mobile number resolve to c1. The result holds c1's record, and the
	 * session stores the customer number, not the name that was typed.
	 */
	@Test
	void signsInByEmailOrMobileNumber() throws Exception {
		for (String id : new String[] { "c1@mail.test", "13900000001" }) {
			IResult rs = call("login", id, "pw");
			assertEquals("1", rs.getErrorCode());
			assertEquals("c1", ((AclAuthOneEntity) rs.getResult()).getCustNo());
			assertEquals("c1", request.getSession().getAttribute("wsuser"));
		}
	}
}
