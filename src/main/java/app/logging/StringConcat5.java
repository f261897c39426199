/*
 * Joins five strings in argument order through one StringBuilder; a null arg1 makes the
 * constructor throw.
 */
package app.logging;

public abstract class StringConcat5 {
    public static String concat5(String arg1, String arg2, String arg3, String arg4, String arg5) {
        return new StringBuilder(arg1).append(arg2).append(arg3).append(arg4).append(arg5).toString();
    }
}
