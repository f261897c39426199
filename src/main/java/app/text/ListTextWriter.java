/*
 * Writes first, second, the list's toString text and suffix onto the given builder, without
 * returning anything.
 */
package app.text;

import java.util.List;

public abstract class ListTextWriter {
    public static void append(String first, String second, String suffix, StringBuilder stringBuilder, List list) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(list);
        stringBuilder.append(suffix);
    }
}
