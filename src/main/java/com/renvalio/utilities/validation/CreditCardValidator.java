/*
 * Finds runs of text that look like card numbers, checks each with the Luhn checksum and masks
 * those that pass.
 */
package com.renvalio.utilities.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.renvalio.utilities.formatting.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardValidator {

    private CreditCardValidator() {
    }

    @VisibleForTesting
    static boolean isLuhnValid(@Nullable String creditCardNumber) {
        if (Strings.isNullOrEmpty(creditCardNumber)) {
            return false;
        }

        // Only spaces and hyphens are stripped; any other non-digit left here makes
        // Integer.parseInt throw.
        final String sanitizedNumber = creditCardNumber.replaceAll("[ \\-]+", "");

        boolean isAltIndex = false;
        int sum = 0;
        for (int i = sanitizedNumber.length() - 1; i >= 0; i--) {
            int digit = Integer.parseInt(sanitizedNumber.substring(i, i + 1));

            // Every second digit from the right is doubled, minus 9 if above 9; for "18", 8 + 2 =
            // 10, so it is valid.
            if (isAltIndex) {
                digit *= 2;

                if (digit > 9) {
                    digit -= 9;
                }
            }

            sum += digit;
            isAltIndex ^= true;
        }

        return sum % 10 == 0;
    }

    @NonNull
    public static String hideCreditCardNumber(@NonNull String input) {
        return hideCreditCardNumber(input, "**** **** **** ****");
    }

    @NonNull
    public static String hideCreditCardNumber(@NonNull String input, @NonNull String mask) {
        // Matches 13 to 21 characters with a digit at each end and digits, spaces or hyphens
        // between.
        Pattern p = Pattern.compile("[0-9][0-9 \\-]{11,19}[0-9]");
        Matcher m = p.matcher(input);

        while (m.find()) {
            if (isLuhnValid(m.group())) {
                // Replaces every occurrence of the match in input, while the matcher keeps
                // scanning the original string.
                input = input.replaceAll(m.group(), mask);
            }
        }

        return input;
    }
}
