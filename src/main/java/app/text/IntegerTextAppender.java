/*
 * Appends the Integer, written as "null" when it is null, then the suffix, and returns the
 * builder's full text.
 */
package app.text;

public abstract class IntegerTextAppender {
    public static String appendAndBuild(StringBuilder stringBuilder, Integer value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
