/*
 * Joins four strings in argument order through a single StringBuilder and returns the result.
 */
package app.logging;

public abstract class StringConcat4 {
    public static String concat4(String arg1, String arg2, String arg3, String arg4) {
        return new StringBuilder(arg1).append(arg2).append(arg3).append(arg4).toString();
    }
}
