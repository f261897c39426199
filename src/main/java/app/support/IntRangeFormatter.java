/*
 * Puts two ints between three strings. For example, (1, 5, "[", "..", "]") gives "[1..5]".
 */
package app.support;

public abstract class IntRangeFormatter {
    public static String formatRange(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }
}
