/*
 * Appends an int and then a string to the given builder and returns its whole contents, so "size="
 * plus 3 and "px" gives "size=3px".
 */
package camera;

public abstract class StringAppender {
    public static String appendIntAndString(StringBuilder stringBuilder, int value, String str) {
        stringBuilder.append(value);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
