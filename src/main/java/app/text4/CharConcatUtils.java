package app.text4;

public abstract class CharConcatUtils {
    /**
     * Joins two strings and ends them with the char; for example, ('!', "a", "b") gives "ab!".
     */
    public static String appendWithTrailingChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }
}
