/*
 * Generic contract for an object that exposes a component of type T through getComponent().
 */
package com.renvalio.location;

public interface ComponentOwner<T> {
    T getComponent();
}
