/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.persistence;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

/**
 * 持久层基类：按语句名执行MyBatis语句，并可按键类缓存查询结果<br/>
 */
public class PersistenceBean {
	SqlSessionFactory sqlSessionFactory;

	protected List<EntityBean> entityList = new ArrayList<EntityBean>();

	protected Map<EntityBean, EntityBean> entityMap = new HashMap<EntityBean, EntityBean>();

	public Object queryObject(String id, Object param) {
		try (SqlSession session = sqlSessionFactory.openSession()) {
			return session.selectOne(id, param);
		}
	}

	public List query(String id, Object param) {
		try (SqlSession session = sqlSessionFactory.openSession()) {
			return session.selectList(id, param);
		}
	}

	public int update(String id, Object param) {
		try (SqlSession session = sqlSessionFactory.openSession()) {
			int count = session.update(id, param);
			session.commit();
			return count;
		}
	}

	/**
	 * 执行查询，保存结果行，并以keyClass的键索引到entityMap，返回行数
	 */
	public int cache(String id, Object param, Class<?> keyClass) throws Exception {
		entityList = query(id, param);
		entityMap.clear();
		buildMap(keyClass, entityList, entityMap);
		return entityList.size();
	}

	/**
	 * 以每行的同名属性构造keyClass的键，把行放入map
	 */
	public int buildMap(Class<?> keyClass, List<EntityBean> list, Map<EntityBean, EntityBean> map) throws Exception {
		Constructor<?> constructor = Stream.of(keyClass.getConstructors())
				.min(Comparator.comparingInt(Constructor::getParameterCount)).get();
		for (EntityBean entity : list) {
			EntityBean key = (EntityBean) constructor.newInstance(new Object[constructor.getParameterCount()]);
			PropertyUtils.copyProperties(key, entity);
			map.put(key, entity);
		}
		return map.size();
	}

	public List<EntityBean> getEntityList() {
		return entityList;
	}

	public EntityBean get(EntityBean key) {
		return entityMap.get(key);
	}
}
