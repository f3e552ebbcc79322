/*
 * Tests the customer-menu query. setUp clears four ACL tables and seeds a menu tree. Customer c1
 * has direct menu grants and customer c2 has only roles 10 and 20. Each test calls queryCustMenu
 * through the service bean and checks the menu ids, parent ids and URLs in the returned list of
 * maps. The last test instead loads the menu cache and looks menus up by position.
 */
package com.fennovik.crs.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fennovik.crs.TestDb;
import com.fennovik.crs.key.AclMenuKey;
import com.fennovik.crs.key.AclMenuPosKey;
import com.fennovik.crs.persistence.AclMenuPersistence;
import com.fennovik.crs.service.AclMenuService;
import com.websuites.core.context.WsContext;
import com.websuites.core.persistence.PersistenceBeanFactory;
import com.websuites.core.response.IResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AclMenuServiceTest {
	private final AclMenuService service = (AclMenuService) WsContext.getBean("aclMenuService");

	/**
	 * Seeded tree: menu 1 (position 1) holds page 2 (position 11), which holds permission items 3
	 * 'add' and 4 'del'. Page 5 (position 12) also sits under 1, and page 6 (position 2) is
	 * top-level. The deletes come first, so each test starts from these rows whatever ran before.
	 */
	@BeforeEach
	void setUp() throws Exception {
		// c1有自己的菜单权限，c2只有角色10和20
		TestDb.exec("DELETE FROM acl_menu", "DELETE FROM acl_cust_menu", "DELETE FROM acl_cust_role",
				"DELETE FROM acl_role_menu",
				"INSERT INTO acl_menu (menu_id, menu_no, menu_name, menu_type, menu_pos, page) VALUES "
						+ "('1', 'M1', '客户', '0', '1', NULL), ('2', 'M2', '查询', '1', '11', '/cust.html'), "
						+ "('3', 'add', '新增', '8', '111', NULL), ('4', 'del', '删除', '8', '112', NULL), "
						+ "('5', 'M5', '报表', '1', '12', '/rep.html?y=1'), ('6', 'M6', '设置', '1', '2', '/set.html')",
				"INSERT INTO acl_cust_menu VALUES ('c1', '1'), ('c1', '2'), ('c1', '3'), ('c1', '4')",
				"INSERT INTO acl_cust_role VALUES ('c1', 10), ('c2', 10), ('c2', 20)",
				"INSERT INTO acl_role_menu VALUES (10, '6'), (20, '1'), (20, '5')");
	}

	@SuppressWarnings("unchecked")
	private List<HashMap<String, String>> menus(String custNo) throws Exception {
		HashMap<String, String> mapParam = new HashMap<String, String>();
		mapParam.put("custNo", custNo);
		// The service looks up the customer by the 'custNo' entry of the map.
		IResult rs = service.queryCustMenu(mapParam);
		// The code is checked before the cast, so a failed query shows up here as an error code
		// rather than as a cast or null failure.
		assertEquals("1", rs.getErrorCode());
		return (List<HashMap<String, String>>) rs.getResult();
	}

	/**
	 * Keeps the list order, so the assertions below also check the order in which the service
	 * returns menus.
	 */
	private static List<String> column(List<HashMap<String, String>> menus, String name) {
		return menus.stream().map(menu -> menu.get(name)).collect(Collectors.toList());
	}

	/**
	 * c2 has no acl_cust_menu rows, so it gets role 10's menu '6' plus role 20's '1' and '5', in
	 * the order 1, 5, 6. Menus 1 and 6 are top-level and give '-1'. Menu 5 at position 12 gets
	 * parent 1 from prefix '1'. Its page already has '?y=1', so menuno is joined with '&'.
	 */
	@Test
	void customerWithoutOwnRightsGetsTheRightsOfAllTheirRoles() throws Exception {
		List<HashMap<String, String>> menus = menus("c2");

		assertEquals(Arrays.asList("1", "5", "6"), column(menus, "menu_id"));
		assertEquals(Arrays.asList("-1", "1", "-1"), column(menus, "parent_menu_id"));
		assertEquals("/rep.html?y=1&menuno=M5", menus.get(1).get("url"));
	}

	/**
	 * c1's own grants (1 to 4) replace its role 10, so menu 6 is absent. Items 3 and 4 are type
	 * '8', so they are not listed as menus. They are joined as permission=add,del onto parent 2's
	 * URL, after menuno=M2, which opens with '?' because '/cust.html' has no query.
	 */
	@Test
	void ownRightsOverrideRolesAndPermissionItemsGoOnTheParentUrl() throws Exception {
		List<HashMap<String, String>> menus = menus("c1");

		assertEquals(Arrays.asList("1", "2"), column(menus, "menu_id"));
		assertEquals("1", menus.get(1).get("parent_menu_id"));
		assertEquals("/cust.html?menuno=M2&permission=add,del", menus.get(1).get("url"));
	}

	/**
	 * Both added items are granted to c2 through role 20, yet the expected list is unchanged from
	 * the first test.
	 */
	@Test
	void leavesOutPermissionItemsWhoseParentIsNotShown() throws Exception {
		// 权限项3的父菜单2不在c2的角色内，权限项7的父菜单不存在
		TestDb.exec("INSERT INTO acl_menu (menu_id, menu_no, menu_name, menu_type, menu_pos) VALUES ('7', 'x', '孤项', '8', '31')",
				"INSERT INTO acl_role_menu VALUES (20, '3'), (20, '7')");

		assertEquals(Arrays.asList("1", "5", "6"), column(menus("c2"), "menu_id"));
	}

	/**
	 * The test fills the menu cache keyed by AclMenuKey before building the position map, then
	 * looks up by position. Position '12' gives menu 5, and '9', which no menu has, gives null.
	 */
	@Test
	void findsAMenuByItsPosition() throws Exception {
		AclMenuPersistence persistence = (AclMenuPersistence) PersistenceBeanFactory.getPersistenceBeanFactory()
				.getBean(AclMenuPersistence.class);
		persistence.cache("queryMenu", null, AclMenuKey.class);
		persistence.buildMenuPosMap(AclMenuPosKey.class);

		assertEquals("5", persistence.getAclMenu("12").getMenuId());
		assertNull(persistence.getAclMenu("9"));
	}
}
