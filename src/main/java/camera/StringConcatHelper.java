/*
 * Appends two strings to the given builder and returns its whole contents, so an empty builder
 * with "a" and "b" gives "ab".
 */
package camera;

public abstract class StringConcatHelper {
    public static String appendTwoStrings(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }
}
