/*
 * Appends n's decimal digits to s; for example, (3, "row") gives "row3".
 */
package app.util.strings;

public abstract class StringIndexAppender {
    public static String append(final int n, final String s) {
        return new StringBuilder(s).append(n).toString();
    }
}
