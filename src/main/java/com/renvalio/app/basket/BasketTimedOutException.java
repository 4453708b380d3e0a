/*
 * Checked exception raised when the active basket's idle timeout has passed.
 */
package com.renvalio.app.basket;

public class BasketTimedOutException extends Exception {
}
