/*
 * Single-method mapping from a T to an R, used by the join helpers in Strings.
 */
package com.renvalio.app.util;

public interface Function<R, T> {
	R apply(T arg);
}
