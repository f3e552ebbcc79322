package com.fennovik.crs.persistence;

import com.websuites.core.persistence.PersistenceBean;

/**
 * 权限：客户角色映射
 * 一个客户可以有多个角色
 * */
public class AclCustRolePersistence extends PersistenceBean {
}
