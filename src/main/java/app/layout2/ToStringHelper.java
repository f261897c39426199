/*
 * Appends an element and a separator to the builder and returns its whole text, not just the added
 * part.
 */
package app.layout2;

import kotlin.jvm.functions.Function1;

public abstract class ToStringHelper {
    public static String appendTo(StringBuilder builder, Function1 element, String sep) {
        builder.append(element);
        builder.append(sep);
        return builder.toString();
    }
}
