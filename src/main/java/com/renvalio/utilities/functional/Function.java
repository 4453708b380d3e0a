package com.renvalio.utilities.functional;

/**
 * Single-method callback; R is the result and T the argument.
 */
public interface Function<R, T> {
    R apply(T arg);
}
