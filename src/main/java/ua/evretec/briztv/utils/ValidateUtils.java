/*
 * Returns an empty string for null and any other value unchanged.
 */
package ua.evretec.briztv.utils;

public class ValidateUtils {

    public String nullToString(String value) {
        return value == null ? "" : value;
    }
}
