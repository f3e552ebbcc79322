package com.fennovik.crs.persistence;

import com.websuites.core.persistence.PersistenceBean;

/**
 * AclAuthOne持久层类
 */

public class AclAuthOnePersistence extends PersistenceBean {
}
