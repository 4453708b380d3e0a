/*
 * Converts a boxed long to its decimal string for toInClause.
 */
package com.renvalio.app.data;

import com.renvalio.app.util.Function;

final class LongToStringFunction implements Function<String, Long> {
	
	@Override
	public String apply(Long p) {
		return String.valueOf(p);
	}
}
