/*
 * Concatenates left, mid, seperator and right in that order, so formatParts("v", 1, 2, ".")
 * returns "v1.2".
 */
package text.format;

public abstract class TextFormatter {

    public static String formatParts(String left, int mid, int right, String seperator){
        final StringBuilder sb = new StringBuilder(left);
        sb.append(mid);
        sb.append(seperator);
        sb.append(right);
        return sb.toString();
    }
}
