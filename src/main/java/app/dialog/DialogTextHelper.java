/*
 * Appends connector as "true" or "false", then addition, and returns the builder's whole text;
 * true with "x" adds "truex".
 */
package app.dialog;

public abstract class DialogTextHelper {
    public static String appendWithFlag(String addition, StringBuilder string, boolean connector) {
        string.append(connector);
        string.append(addition);
        return string.toString();
    }
}
