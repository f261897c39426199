/*
 * Appends two int/String pairs to a caller's StringBuilder.
 */
package app.util.text;

public abstract class StringBuilderHelper {
    /**
     * For 3, "x", 4, "y", appends "3x4y".
     */
    public static void appendAll(StringBuilder builder, int a, String b, int c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
