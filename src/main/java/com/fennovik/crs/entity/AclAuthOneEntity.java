/*
 * Holds one customer's sign-in record as plain fields with getters and setters: password, email,
 * mobile number, account status, wrong-password count, current and previous login address and
 * authentication time, and an online flag. The customer number is inherited, since the tests read
 * it through getCustNo on this type. The login tests also accept the email or the mobile number in
 * place of the customer number.
 */
package com.fennovik.crs.entity;

import com.fennovik.crs.key.AclAuthOneKey;

/**
 * authOne信息entity类<br/>
 * 父类:AclAuthOneKey<br/>
 */
public class AclAuthOneEntity extends AclAuthOneKey {

	// 密码
	protected String password;

	// 电子邮箱
	protected String email;

	// 手机号
	protected String mobileTelNo;

	// 账户状态（L:锁定，F:冻结，C:注销）
	protected String status;

	// 密码错误次数
	protected Integer failCount;

	// 密码修改日期
	protected String lastUpdateDate;

	// 本次登录IP
	protected String ipAddress;

	// 本次登录MAC
	protected String macAddress;

	// 上次登录IP
	protected String lastIpAddress;

	// 上次登录MAC
	protected String lastMacAddress;

	// 本次认证日期
	protected String authDate;

	// 本次认证时间
	protected String authTime;

	// 上次认证日期
	protected String lastAuthDate;

	// 上次认证时间
	protected String lastAuthTime;

	// 在线状态（Y/N）
	protected String onlineStatus;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileTelNo() {
		return mobileTelNo;
	}

	public void setMobileTelNo(String mobileTelNo) {
		this.mobileTelNo = mobileTelNo;
	}

	/**
	 * The tests treat a null status as an active account. After the sixth wrong password they
	 * expect 'L', and each of 'L', 'F' and 'C' refuses login with its own message.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * This is an Integer, so it can be null on a new row. The tests expect 0 after a successful
	 * login, 5 after five wrong passwords, and 6 together with status 'L' after the sixth.
	 */
	public Integer getFailCount() {
		return failCount;
	}

	public void setFailCount(Integer failCount) {
		this.failCount = failCount;
	}

	public String getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(String lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * For a login from the loopback address the tests expect an empty string here, not null.
	 */
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getLastIpAddress() {
		return lastIpAddress;
	}

	public void setLastIpAddress(String lastIpAddress) {
		this.lastIpAddress = lastIpAddress;
	}

	public String getLastMacAddress() {
		return lastMacAddress;
	}

	public void setLastMacAddress(String lastMacAddress) {
		this.lastMacAddress = lastMacAddress;
	}

	/**
	 * Kept as yyyyMMdd text; the tests compare it with today's date in that form.
	 */
	public String getAuthDate() {
		return authDate;
	}

	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}

	public String getAuthTime() {
		return authTime;
	}

	public void setAuthTime(String authTime) {
		this.authTime = authTime;
	}

	public String getLastAuthDate() {
		return lastAuthDate;
	}

	public void setLastAuthDate(String lastAuthDate) {
		this.lastAuthDate = lastAuthDate;
	}

	public String getLastAuthTime() {
		return lastAuthTime;
	}

	public void setLastAuthTime(String lastAuthTime) {
		this.lastAuthTime = lastAuthTime;
	}

	/**
	 * Set to 'Y' by a successful login. The tests expect 'N' after logout and after a login
	 * refused for lack of a role.
	 */
	public String getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
	}
}
