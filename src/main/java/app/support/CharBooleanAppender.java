/*
 * Appends a boolean and then a character, and returns the builder's whole text, e.g. true and ';'
 * give "true;".
 */
package app.support;

public abstract class CharBooleanAppender {
    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }
}
