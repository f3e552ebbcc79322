/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.persistence;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 键与实体的基类：按字段值比较，便于以键查找缓存的行<br/>
 */
public class EntityBean {

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
