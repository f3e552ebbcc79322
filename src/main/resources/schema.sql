-- 客户认证
CREATE TABLE IF NOT EXISTS acl_auth_one (
	cust_no VARCHAR(32) PRIMARY KEY,
	password VARCHAR(64) NOT NULL,
	email VARCHAR(128),
	mobile_tel_no VARCHAR(32),
	status VARCHAR(1),
	fail_count INT DEFAULT 0 NOT NULL,
	last_update_date VARCHAR(8) DEFAULT FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') NOT NULL,
	ip_address VARCHAR(64),
	mac_address VARCHAR(12),
	last_ip_address VARCHAR(64),
	last_mac_address VARCHAR(12),
	auth_date VARCHAR(8),
	auth_time VARCHAR(6),
	last_auth_date VARCHAR(8),
	last_auth_time VARCHAR(6),
	online_status VARCHAR(1) DEFAULT 'N' NOT NULL
);

-- 菜单
CREATE TABLE IF NOT EXISTS acl_menu (
	menu_id VARCHAR(32) PRIMARY KEY,
	menu_no VARCHAR(32),
	menu_name VARCHAR(64),
	menu_type VARCHAR(1) NOT NULL,
	menu_pos VARCHAR(32) NOT NULL UNIQUE,
	page VARCHAR(256),
	icon VARCHAR(128)
);

-- 客户角色映射
CREATE TABLE IF NOT EXISTS acl_cust_role (
	cust_no VARCHAR(32),
	role_id INT,
	PRIMARY KEY (cust_no, role_id)
);

-- 客户菜单映射
CREATE TABLE IF NOT EXISTS acl_cust_menu (
	cust_no VARCHAR(32),
	menu_id VARCHAR(32),
	PRIMARY KEY (cust_no, menu_id)
);

-- 角色菜单映射
CREATE TABLE IF NOT EXISTS acl_role_menu (
	role_id INT,
	menu_id VARCHAR(32),
	PRIMARY KEY (role_id, menu_id)
);

-- 系统参数
CREATE TABLE IF NOT EXISTS sys_key (
	key_no INT PRIMARY KEY,
	key_value VARCHAR(256)
);

-- 2: 密码有效期天数
MERGE INTO sys_key (key_no, key_value) KEY (key_no) VALUES (2, '90');
