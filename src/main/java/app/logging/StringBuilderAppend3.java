/*
 * Appends three strings to the given builder, changing it, and returns the builder's full
 * contents.
 */
package app.logging;

public abstract class StringBuilderAppend3 {
    public static String appendAll3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
