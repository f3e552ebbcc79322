/*
 * Signs customers in and out against their authentication record. authOne looks up the record and
 * refuses locked, frozen or closed accounts. It then checks the password and counts failures,
 * requires at least one role, and stores the new login details. signOff only marks the record
 * offline. Both methods get AclAuthOnePersistence from the factory and write back through the same
 * updateAuthOne statement. authOne also rewrites custNo in the caller's map, so its later role
 * query uses the stored customer number.
 */
package com.fennovik.crs.service.impl;

import com.fennovik.crs.entity.AclAuthOneEntity;
import com.fennovik.crs.entity.AclCustRoleEntity;
import com.fennovik.crs.persistence.AclAuthOnePersistence;
import com.fennovik.crs.persistence.AclCustRolePersistence;
import com.fennovik.crs.service.AclAuthOneService;
import com.fennovik.sys.service.impl.BusinessBean;
import com.websuites.core.persistence.PersistenceBeanFactory;
import com.websuites.core.response.IResult;
import com.websuites.core.response.Result;
import com.websuites.utils.DateUtil;
import com.websuites.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * authOne信息Service类<br/>
 * 父类:BusinessBean<br/>
 * 实现接口:AclAuthOneService<br/>
 * 
 */
@Service("aclAuthOneService")
public class AclAuthOneServiceBean extends BusinessBean implements
		AclAuthOneService {

	/**
	 * 客户身份认证 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	@Override
	public IResult authOne(HashMap mapParam) throws Exception {
		String custNo = (String) mapParam.get("custNo");
		String password = (String) mapParam.get("password");
		String ipAddress = (String) mapParam.get("ipAddress");
		String macAddress = (String) mapParam.get("macAddress");
		// A null or empty customer number is refused before any database access.
		if (custNo == null || "".equals(custNo))
			return MakeResult("客户号不能为空!");

		AclAuthOnePersistence aclAuthOnePersistence = (AclAuthOnePersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(AclAuthOnePersistence.class);
		// The entered value is passed as the lookup key; the checks below compare it with the
		// stored customer number, email and mobile number and log which one matched, keeping
		// CUSTNO when none does.
		AclAuthOneEntity aclAuthOneEntity = (AclAuthOneEntity) aclAuthOnePersistence.queryObject("queryAuthOne",
				custNo);
		if (aclAuthOneEntity == null) {
			return MakeResult("客户还未注册!");
		}

		String custIdType = "CUSTNO";
		if (custNo.equals(aclAuthOneEntity.getCustNo())) {
			custIdType = "CUSTNO";
		} else if (custNo.equals(aclAuthOneEntity.getEmail())) {
			custIdType = "EMAIL";
		} else if (custNo.equals(aclAuthOneEntity.getMobileTelNo())) {
			custIdType = "MOBILETELNO";
		}
		LogUtil.info("认证方式：" + custIdType);

		// Replaces the entered identifier with the stored customer number in the caller's map, so
		// the role query below, which receives this same map, uses the real number even when the
		// login used an email or phone.
		mapParam.put("custNo", aclAuthOneEntity.getCustNo());

		// Status checks run before the password check, so a locked, frozen or closed account is
		// refused without touching the failure count.
		if ("L".equals(aclAuthOneEntity.getStatus())) {
			return MakeResult("账户已锁定!");
		}

		if ("F".equals(aclAuthOneEntity.getStatus())) {
			return MakeResult("账户已冻结!");
		}

		if ("C".equals(aclAuthOneEntity.getStatus())) {
			return MakeResult("账户已注销!");
		}

		if (aclAuthOneEntity.getPassword().equals(password) == false) {
			// Each wrong password adds one and saves the count; e.g. a stored count of 5 becomes
			// 6, which sets status L. Later attempts stop at the L check above, so the count does
			// not climb past 6 through this path.
			Integer failCount = aclAuthOneEntity.getFailCount() + 1;
			aclAuthOneEntity.setFailCount(failCount);
			if (failCount == 6) {
				aclAuthOneEntity.setStatus("L");
			}
			aclAuthOnePersistence.update("updateAuthOne", aclAuthOneEntity);
			return MakeResult("密码错误!请注意大写锁定键是否开启!");
		}

		String lastUpdateDate = aclAuthOneEntity.getLastUpdateDate();
		long days = DateUtil.daysBetween(lastUpdateDate);// 密码修改后距今天数
		Integer sysParamPasswordExpiredDays = Integer.valueOf(getSysKeyValue(2));// 密码有效期天数

		if (sysParamPasswordExpiredDays < days) {
		}

		AclCustRolePersistence aclCustRolePersistence = (AclCustRolePersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(AclCustRolePersistence.class);
		// Runs with the rewritten map from above; an empty role list blocks the login before any
		// login data is written.
		List<AclCustRoleEntity> custRole = (List) aclCustRolePersistence.query("queryCustRole",
				mapParam);
		if (custRole.size() <= 0) {
			return MakeResult("用户不属于任何角色!");
		}

		// The current IP, MAC address and auth date and time are copied into the last-* fields
		// before being overwritten; reversing the order would lose the previous login's values.
		aclAuthOneEntity.setLastIpAddress(aclAuthOneEntity.getIpAddress());
		aclAuthOneEntity.setLastMacAddress(aclAuthOneEntity.getMacAddress());
		aclAuthOneEntity.setIpAddress(ipAddress);
		aclAuthOneEntity.setMacAddress(macAddress);
		aclAuthOneEntity.setLastAuthDate(aclAuthOneEntity.getAuthDate());
		aclAuthOneEntity.setLastAuthTime(aclAuthOneEntity.getAuthTime());
		aclAuthOneEntity.setAuthDate(DateUtil.getDate());
		aclAuthOneEntity.setAuthTime(DateUtil.getTime());
		aclAuthOneEntity.setOnlineStatus("Y");
		// A successful login clears the failure count, so the lock at six counts only failures
		// since the last successful login.
		aclAuthOneEntity.setFailCount(0);
		aclAuthOnePersistence.update("updateAuthOne", aclAuthOneEntity);

		IResult rs = new Result();
		rs.successful("客户身份认证通过");
		rs.setResType(3);
		// The updated entity itself is returned as the result.
		rs.setResult(aclAuthOneEntity);
		return rs;
	}

	/**
	 * 客户签出 <br/>
	 * 
	 * @param mapParam
	 * @return <br/>
	 * @throws Exception
	 */
	@Override
	public IResult signOff(HashMap mapParam) throws Exception {
		String custNo = (String) mapParam.get("custNo");
		if (custNo == null || "".equals(custNo))
			return MakeResult("客户号不能为空!");

		AclAuthOnePersistence aclAuthOnePersistence = (AclAuthOnePersistence) PersistenceBeanFactory
				.getPersistenceBeanFactory().getBean(AclAuthOnePersistence.class);
		AclAuthOneEntity aclAuthOneEntity = (AclAuthOneEntity) aclAuthOnePersistence.queryObject("queryAuthOne",
				custNo);
		if (aclAuthOneEntity == null) {
			return MakeResult("客户还未注册!");
		}

		// Signing off changes only the online flag, to N, and saves the record.
		aclAuthOneEntity.setOnlineStatus("N");
		aclAuthOnePersistence.update("updateAuthOne", aclAuthOneEntity);

		IResult rs = new Result();
		rs.successful("客户签出成功");
		return rs;
	}
}
