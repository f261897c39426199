/*
 * Builds start, first, second, flag, suffix in that order, so the flag lands after second. For
 * example, "a", "b", "c", ")" and true give "abctrue)".
 */
package app.text;

public abstract class FlaggedTextBuilder {
    public static StringBuilder create(String start, String first, String second, String suffix, boolean flag) {
        return new StringBuilder(start).append(first).append(second).append(flag).append(suffix);
    }
}
