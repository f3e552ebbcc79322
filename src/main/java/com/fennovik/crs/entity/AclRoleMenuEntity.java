package com.fennovik.crs.entity;

import com.fennovik.crs.key.AclRoleMenuKey;

/**
 * roleMenu 信息entity类<br/>
 * 父类:AclRoleMenuKey<br/>
 */
public class AclRoleMenuEntity extends AclRoleMenuKey {

}
