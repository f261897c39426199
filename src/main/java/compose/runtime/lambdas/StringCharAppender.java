/*
 * Appends value and then separator to the caller's builder and returns the builder's whole text,
 * so a builder holding "a" with "b" and ',' gives "ab,".
 */
package compose.runtime.lambdas;

public abstract class StringCharAppender {
    public static String appendStringChar(StringBuilder stringBuilder, String value, char separator) {
        StringBuilder append = stringBuilder.append(value);
        append.append(separator);
        return stringBuilder.toString();
    }
}
