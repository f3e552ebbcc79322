package com.fennovik.crs.entity;

import com.fennovik.crs.key.AclCustRoleKey;

/**
 * 权限：客户角色映射
 * 一个客户可以有多个角色
 * */
public class AclCustRoleEntity extends AclCustRoleKey {

}
