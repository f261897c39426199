/*
 * Appends value ("null" if it is null), then first, second and third, to the caller's builder, and
 * returns nothing.
 */
package app.text;

public abstract class IntegerTextWriter {
    public static void append(Integer value, String first, String second, String third, StringBuilder stringBuilder) {
        stringBuilder.append(value);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
    }
}
