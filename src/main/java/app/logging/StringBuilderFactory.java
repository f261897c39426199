/*
 * Builds prefix, first, middle, second and suffix in that order and returns the builder; 3, 7,
 * "[", "..", "]" gives "[3..7]".
 */
package app.logging;

public abstract class StringBuilderFactory {
    public static StringBuilder buildIndexedString(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
