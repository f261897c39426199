/*
 * Appends the float and then suffix to the builder, and returns its whole text, so 0.5f with ')'
 * adds "0.5)".
 */
package app.compose2;

public abstract class StringAppendHelper {
    public static String appendFloatAndChar(StringBuilder string, float pivotOffset, char suffix) {
        string.append(pivotOffset);
        string.append(suffix);
        return string.toString();
    }
}
