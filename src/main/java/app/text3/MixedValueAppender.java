/*
 * Appends two strings, a decimal int, then a string to a StringBuilder, in that order.
 */
package app.text3;

public abstract class MixedValueAppender {
    public static void appendMixed(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }
}
