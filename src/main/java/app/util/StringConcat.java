/*
 * Joins prefix, number and suffix: concat(5, "a", "b") gives "a5b".
 */
package app.util;

public abstract class StringConcat {
    static public String concat(long s, String sPrefix, String sPostfix) {
        String s2 = sPrefix + s + sPostfix;

        return s2;
    }
}
