/*
 * Appends the int and then the separator to the caller's builder and returns all its text, so "x="
 * with 3 and ';' gives "x=3;".
 */
package text.builders;

public abstract class IntCharAppender {
    public static String appendIntChar(StringBuilder stringBuilder, int value, char separator) {
        StringBuilder append = stringBuilder.append(value);
        append.append(separator);
        return stringBuilder.toString();
    }
}
