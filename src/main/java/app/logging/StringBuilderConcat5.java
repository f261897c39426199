/*
 * Starts a new builder with arg1, appends the other four in order, and returns the builder still
 * open for more appends.
 */
package app.logging;

public abstract class StringBuilderConcat5 {
    public static StringBuilder newBuilder5(String arg1, String arg2, String arg3, String arg4, String arg5) {
        return new StringBuilder(arg1).append(arg2).append(arg3).append(arg4).append(arg5);
    }
}
