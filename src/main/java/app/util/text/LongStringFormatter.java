/*
 * Joins a prefix and a long into one string.
 */
package app.util.text;

public abstract class LongStringFormatter {
    /**
     * For prefix "id=" and value 42, returns "id=42".
     */
    public static String concatLong(long value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }
}
