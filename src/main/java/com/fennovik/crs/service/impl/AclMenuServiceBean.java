/*
 * Builds the list of menus a customer may see. Menus come from the customer's own menu rows or,
 * when the customer has none, from the menus of the roles the customer holds. Each permitted menu
 * becomes a map of id, number, name, type, position, url and icon, linked to its parent by
 * position. Type 1 menus get their number added to the url. Type 8 items are not listed; instead
 * they are appended as permission codes to their parent's url.
 */
package com.fennovik.crs.service.impl;

import com.fennovik.crs.entity.AclCustRoleEntity;
import com.fennovik.crs.entity.AclMenuEntity;
import com.fennovik.crs.key.AclCustMenuKey;
import com.fennovik.crs.key.AclCustRoleKey;
import com.fennovik.crs.key.AclMenuPosKey;
import com.fennovik.crs.persistence.AclCustMenuPersistence;
import com.fennovik.crs.persistence.AclCustRolePersistence;
import com.fennovik.crs.persistence.AclMenuPersistence;
import com.fennovik.crs.persistence.AclRoleMenuPersistence;
import com.fennovik.crs.service.AclMenuService;
import com.websuites.core.persistence.PersistenceBeanFactory;
import com.websuites.core.response.IResult;
import com.websuites.core.response.Result;
import com.websuites.core.service.ServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * menu信息Service类<br/>
 * 父类:ServiceBean<br/>
 * 实现接口:AclMenuService<br/>
 * 
 */
@Service("aclMenuService")
public class AclMenuServiceBean extends ServiceBean implements
		AclMenuService {
	/**
	 * 查询客户菜单信息 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	@Override
	public IResult queryCustMenu(HashMap mapParam) throws Exception {
		AclCustMenuPersistence aclCustMenuPersistence = (AclCustMenuPersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(
						AclCustMenuPersistence.class);
		AclRoleMenuPersistence aclRoleMenuPersistence = (AclRoleMenuPersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(
						AclRoleMenuPersistence.class);
		AclCustRolePersistence aclCustRolePersistence = (AclCustRolePersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(
						AclCustRolePersistence.class);
		String custNo = (String) mapParam.get("custNo");
		boolean inheritRole = false;
		// A zero count means the customer has no menu rows of its own; only then are role menus
		// loaded and consulted, so a customer with any menu row gets nothing from roles.
		if(aclCustMenuPersistence.cache("queryCustMenu", mapParam, AclCustMenuKey.class) == 0){
			inheritRole = true;
			if(aclCustRolePersistence.cache("queryCustRole", mapParam, AclCustRoleKey.class)>0) {
				// Joins the role ids with commas for the batch role-menu query, e.g. roles 3 and 7
				// give "3,7".
				String roles="";
				List<AclCustRoleEntity> aclCustRoleList = (List)aclCustRolePersistence.getEntityList();
				for (AclCustRoleEntity aclCustRole : aclCustRoleList) {
					if (roles.length() >= 1)
						roles += ",";
					roles += aclCustRole.getRoleId();
				}
				aclRoleMenuPersistence.queryMultiRoleMenu(roles);
			}
		}

		// The list keeps the output order; the map finds an entry already added by menu id so that
		// a later type 8 item can change its url.
		ArrayList<HashMap<String, String>> myAclMenuEntryList = new ArrayList<HashMap<String, String>>();
		HashMap<String, HashMap<String, String>> myAclMenuEntryMap = new HashMap<String, HashMap<String, String>>();

		AclMenuPersistence aclMenuPersistence = (AclMenuPersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(
						AclMenuPersistence.class);
		// Loads menus with position keys; the parent lookup below calls get with a position key,
		// and the output follows the order of this entity list.
		aclMenuPersistence.cache("queryMenu", mapParam, AclMenuPosKey.class);
		List<AclMenuEntity> aclMenuEntityList = (List)aclMenuPersistence.getEntityList();
		for (AclMenuEntity aclMenuEntity : aclMenuEntityList) {
			boolean haveMenuRight = false;
			//查询客户权限数据库是否存在该菜单
			if (!aclCustMenuPersistence.isCustMenuExist(custNo, aclMenuEntity.getMenuId())) {
				if(inheritRole){
					// Allowed if any of the customer's cached roles has a role-menu row for this
					// menu; the first match ends the search.
					List<AclCustRoleEntity> aclCustRoleList = (List)aclCustRolePersistence.getEntityList();
					//如果包含于角色，则允许
					for (AclCustRoleEntity aclCustRole : aclCustRoleList) {
						if(aclRoleMenuPersistence.isRoleMenuExist(aclCustRole.getRoleId(), aclMenuEntity.getMenuId())){
							haveMenuRight = true;
							break;
						}
					}
				}
			} else {
				haveMenuRight = true;
			}
			if (!haveMenuRight) 
				continue;
			
			HashMap<String, String> myAclMenuEntry = new LinkedHashMap<String, String>();

			String menuId = aclMenuEntity.getMenuId();
			String menuNo = aclMenuEntity.getMenuNo();
			String menuName = aclMenuEntity.getMenuName();
			String menuType = aclMenuEntity.getMenuType();
			String menuPos = aclMenuEntity.getMenuPos();
			String page = aclMenuEntity.getPage();
			String icon = aclMenuEntity.getIcon();

			AclMenuEntity parentAclMenuEntity = null;

			// Stays -1 for one-character positions and for positions whose parent is not among the
			// loaded menus.
			myAclMenuEntry.put("parent_menu_id", "-1");
			// The parent position is the position minus its last character, e.g. "123" gives "12";
			// the parent is looked up among all loaded menus, whether or not this customer may use
			// it.
			if (menuPos.length() > 1) {
				String parentMenuPos = menuPos.substring(0,
						menuPos.length() - 1);
				AclMenuPosKey aclMenuPosKey = new AclMenuPosKey(parentMenuPos);
				parentAclMenuEntity = (AclMenuEntity) aclMenuPersistence.get(aclMenuPosKey);
				if (parentAclMenuEntity != null) {
					myAclMenuEntry.put("parent_menu_id",
							parentAclMenuEntity.getMenuId());
				}
			}
			// Adds the menu number as a query parameter, e.g. "a.do" becomes "a.do?menuno=M1" and
			// "a.do?x=1" becomes "a.do?x=1&menuno=M1".
			if (menuType.equals("1") && page != null) {
				page = page + (page.indexOf("?") < 0 ? "?menuno=" : "&menuno=");
				page = page + menuNo;
			}
			// 类型8为权限项，附加到父菜单的url上；父菜单不存在或无权限时略过
			if (menuType.equals("8")) {
				// Only parents already added to the map are found, so a permission item must come
				// after its parent in the list and the parent must itself be permitted; otherwise
				// the item is skipped.
				String parentMenuId = parentAclMenuEntity == null ? null : parentAclMenuEntity.getMenuId();

				HashMap<String, String> parentMenuEntry = myAclMenuEntryMap
						.get(parentMenuId);
				if (parentMenuEntry == null)
					continue;
				String parentPage = parentMenuEntry.get("url");
				// The first item adds "&permission=P1" and later ones add ",P2", giving e.g.
				// "a.do?menuno=M1&permission=P1,P2".
				if (parentPage.indexOf("permission") > 0) {
					parentPage += ",";
					parentPage += menuNo;
				} else {
					parentPage += "&permission=";
					parentPage += menuNo;
				}
				// Strings are immutable, so the new url must be written back into the parent
				// entry.
				parentMenuEntry.put("url", parentPage);
				// Permission items never become entries of their own.
				continue;
			}

			myAclMenuEntry.put("menu_id", menuId);
			myAclMenuEntry.put("menu_no", menuNo);
			myAclMenuEntry.put("menu_name", menuName);
			myAclMenuEntry.put("menu_type", menuType);
			myAclMenuEntry.put("menu_pos", menuPos);
			myAclMenuEntry.put("url", page);
			myAclMenuEntry.put("icon", icon);
			
			// The same entry object goes into both the list and the map, so url changes made later
			// through the map show up in the returned list.
			myAclMenuEntryList.add(myAclMenuEntry);

			myAclMenuEntryMap.put(menuId, myAclMenuEntry);
		}

		IResult rs = new Result();
		// Reports through the error code and message fields, with a message saying the query
		// succeeded, and returns the ordered entry list as the result.
		rs.setErrorCode("1");
		rs.setErrorMessage("查询客户菜单成功");
		rs.setResType(4);
		rs.setResult(myAclMenuEntryList);
		return rs;
	}
}
