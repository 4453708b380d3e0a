/*
 * Converts between booleans and int or string flags: positive ints and only the string "1" count
 * as true.
 */
package com.renvalio.app.util;

public final class Booleans {
	
	public static boolean isPositive(int value) {
		return value > 0;
	}
	
	public static int toInt(boolean value) {
		return value ? 1 : 0;
	}
	
	public static boolean isOne(String value) {
		return "1".equals(value);
	}
}
