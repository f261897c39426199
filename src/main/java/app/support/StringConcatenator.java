/*
 * Joins two strings, and a null argument appears as "null", e.g. ("a", null) gives "anull".
 */
package app.support;

public abstract class StringConcatenator {
    public static String concat(String str, String str2) {
        return str + str2;
    }
}
