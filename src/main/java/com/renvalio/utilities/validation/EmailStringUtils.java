/*
 * Checks whole strings against Android's email pattern and masks substrings that look like
 * addresses.
 */
package com.renvalio.utilities.validation;

import android.util.Patterns;

import com.renvalio.utilities.formatting.Strings;

public class EmailStringUtils {

    public static boolean isEmailValid(String candidateEmail) {
        if (Strings.isNullOrEmptyTrimmed(candidateEmail)) {
            return false;
        } else {
            // matches() requires the entire string to be an address, not just to contain one.
            return Patterns.EMAIL_ADDRESS.matcher(candidateEmail).matches();
        }
    }

    public static String obfuscateEmail(String inputEmail) {
        return Patterns.EMAIL_ADDRESS.matcher(inputEmail).replaceAll("***@***.***");
    }
}
