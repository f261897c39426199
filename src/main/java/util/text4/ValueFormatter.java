/*
 * Appends two Boolean values and two strings to the builder in a fixed order; null arguments
 * append "null".
 */
package util.text4;

public abstract class ValueFormatter {

    public static void appendAll(StringBuilder builder, Boolean enumValue, String comma,
            Boolean requiredOnHandoff, String paren) {
        builder.append(enumValue);
        builder.append(comma);
        builder.append(requiredOnHandoff);
        builder.append(paren);
    }
}
