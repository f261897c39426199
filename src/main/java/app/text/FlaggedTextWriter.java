/*
 * Writes firstFlag, separator, secondFlag and suffix onto the caller's builder, with booleans as
 * "true" or "false", and returns nothing.
 */
package app.text;

public abstract class FlaggedTextWriter {
    public static void append(StringBuilder stringBuilder, boolean firstFlag, String separator, boolean secondFlag, String suffix) {
        stringBuilder.append(firstFlag);
        stringBuilder.append(separator);
        stringBuilder.append(secondFlag);
        stringBuilder.append(suffix);
    }
}
