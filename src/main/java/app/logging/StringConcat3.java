/*
 * Joins three strings, in argument order, into one new string.
 */
package app.logging;

public abstract class StringConcat3 {
    public static String concat3(String arg1, String arg2, String arg3) {
        return new StringBuilder(arg1).append(arg2).append(arg3).toString();
    }
}
