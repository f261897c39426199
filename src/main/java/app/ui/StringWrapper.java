/*
 * Joins prefix, the object's string form (null becomes "null") and suffix.
 */
package app.ui;

public abstract class StringWrapper {
    public static String wrap(final Object object, final String prefix, final String suffix) {
        return new StringBuilder(prefix).append(object).append(suffix).toString();
    }
}
