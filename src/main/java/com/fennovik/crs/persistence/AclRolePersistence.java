package com.fennovik.crs.persistence;

import com.websuites.core.persistence.PersistenceBean;

/**
 * 角色表
 * 
 */
public class AclRolePersistence extends PersistenceBean {
}
