/*
 * Masks personal data in log text with a chain of case-insensitive regex replacements. Each
 * replacement keeps the key and swaps its value for *redacted*.
 */
package com.renvalio.kirk

import java.util.regex.Pattern
import javax.inject.Inject

class KirkLogSanitizer @Inject constructor() {

    /**
     * Compiles the pattern on every call. CASE_INSENSITIVE lets the password= pattern also catch
     * Password=.
     */
    private fun String.redactMatches(regexPattern: String, redacted: String): String {
        return Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE).matcher(this).replaceAll(redacted)
    }

    /**
     * Null stays null. Each value ends at the next &, comma, quote, %40 or @, or else at the line
     * end. For example, "username=user%40x.com&a=1" becomes "username=*redacted*%40x.com&a=1".
     */
    fun redactPII(data: String?): String? {
        return data
            ?.redactMatches("password=(?:(?!&).)+", "password=*redacted*")
            ?.redactMatches("Password\":\"[^\"]*", "Password\":\"*redacted*")
            ?.redactMatches("username=(?:(?!%40).)+", "username=*redacted*")
            ?.redactMatches("Email\":\"[^@]*", "Email\":\"*redacted*")
            ?.redactMatches("EmailAddress=(?:(?!%40).)+", "EmailAddress=*redacted*")
            ?.redactMatches("EmailAddress\":\"[^@]*", "EmailAddress\":\"*redacted*")
            ?.redactMatches("PhoneNumber\":\"[^\"]*", "PhoneNumber\":\"*redacted*")
            ?.redactMatches("Text=(?:(?!&).)+", "Text=*redacted*")
            ?.redactMatches("refresh_token=(?:(?!&).)+", "refresh_token=*redacted*")
            ?.redactMatches("assertion:(?:(?!,).)+", "assertion:*redacted*")
            ?.redactMatches("assertion=(?:(?!&).)+", "assertion=*redacted*")
            ?.redactMatches("firstName\":\"[^\"]*", "firstName\":\"*redacted*")
            ?.redactMatches("lastName\":\"[^\"]*", "lastName\":\"*redacted*")
    }

    companion object
}
