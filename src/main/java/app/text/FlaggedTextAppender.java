/*
 * Appends two booleans around a separator, then a suffix, and returns the builder's whole text.
 * For example, a builder holding "x=" with true, ", ", false and ")" gives "x=true, false)".
 */
package app.text;

public abstract class FlaggedTextAppender {
    public static String appendAndBuild(StringBuilder stringBuilder, boolean firstFlag, String separator, boolean secondFlag, String suffix) {
        stringBuilder.append(firstFlag);
        stringBuilder.append(separator);
        stringBuilder.append(secondFlag);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
