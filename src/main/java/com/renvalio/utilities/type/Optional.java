/*
 * Holds a value that may be absent, with absence stored as a null field. empty() hands out one
 * shared EMPTY instance, and get() throws when no value is held.
 */
package com.renvalio.utilities.type;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.Objects;

public class Optional<T> {

    public static <T> Optional<T> empty() {
        // The unchecked cast is harmless because EMPTY never holds a value.
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(@NonNull final T value) {
        final Optional<T> t = new Optional<>();
        t.value = value;
        return t;
    }

    public static <T> Optional<T> ofNullable(final T value) {
        return null == value ? empty() : of(value);
    }

    private Optional() {
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if ((null == o) || (getClass() != o.getClass())) {
            return false;
        }

        @SuppressWarnings("unchecked")
        final Optional<T> optional = (Optional<T>) o;

        // Needs both values non-null and equal; empty instances match only through the identity
        // check above, which holds for the shared EMPTY.
        return (this.value != null) && (optional.value != null) && (this.value
                .equals(optional.value));
    }

    public T get() {
        if (null == this.value) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    public int hashCode() {
        return Objects.hash(this.value);
    }

    public boolean isPresent() {
        return null != this.value;
    }

    private static final Optional<?> EMPTY = new Optional<>();

    @SuppressWarnings("NullableProblems")
    private T value;

}
