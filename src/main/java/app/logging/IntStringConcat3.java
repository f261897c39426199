/*
 * Returns prefix, then the int in decimal, then suffix; 4 with "n=" and "!" gives "n=4!".
 */
package app.logging;

public abstract class IntStringConcat3 {
    public static String concatIntWithStrings(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
