package com.seldanor.utilities;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

/**
 * Null-safe string checks. Every method is static.
 */
public class StringUtils {

    /**
     * False for null, empty and whitespace-only text, so "  " counts as no input.
     */
    public static boolean isValid(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * Case-sensitive; two nulls are equal, and null never equals a non-null string.
     */
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Server fields may be null, which reads as empty text rather than throwing.
     */
    public static Spanned fromHtml(String html) {
        return Helper.getSpannedHtmlForTextView(html == null ? "" : html);
    }

    /**
     * Note the argument order, seconds first; the result reads hours first, e.g. "09:05:30".
     */
    public static String formatTime(int seconds, int minutes, int hours) {
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
