/*
 * Builds prefix followed by the string form of suffix; a null suffix appends "null", and a null
 * prefix throws NullPointerException.
 */
package app.text.util;

public abstract class StringAppender {
    public static String prefixed(Object suffix, String prefix) {
        StringBuilder result = new StringBuilder(prefix);
        result.append(suffix);
        return result.toString().toString();
    }
}
