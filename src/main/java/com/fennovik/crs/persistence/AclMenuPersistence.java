/*
 * Keeps a second index of loaded menus, keyed by position. buildMenuPosMap fills menuPosMap from
 * the inherited entity list, and getAclMenu looks a menu up there. buildMenuPosMap must therefore
 * run first, or every lookup finds nothing.
 */
package com.fennovik.crs.persistence;

import com.fennovik.crs.entity.AclMenuEntity;
import com.fennovik.crs.key.AclMenuPosKey;
import com.websuites.core.persistence.EntityBean;
import com.websuites.core.persistence.PersistenceBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class AclMenuPersistence extends PersistenceBean {
	private Map<EntityBean, EntityBean> menuPosMap = new LinkedHashMap<EntityBean, EntityBean>();
	
	public int buildMenuPosMap(Class<?> keyClass)
			throws Exception {
		return buildMap(keyClass, entityList, menuPosMap);
	}

	public AclMenuEntity getAclMenu(String menuPos) {
		return (AclMenuEntity)menuPosMap.get(new AclMenuPosKey(menuPos));
	}
}
