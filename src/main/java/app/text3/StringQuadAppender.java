/*
 * Appends four strings to a StringBuilder in argument order; a null string appends the text
 * "null".
 */
package app.text3;

public abstract class StringQuadAppender {
    public static void appendStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
