/*
 * A checked exception with no fields, so callers can tell it apart only by its type.
 */
package com.renvalio.app.basket;

public class BasketChangedException extends Exception {
}
