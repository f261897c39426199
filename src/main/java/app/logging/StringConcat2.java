/*
 * Joins two strings in order; a null second argument appends "null".
 */
package app.logging;

public abstract class StringConcat2 {
    public static String concat2(String arg1, String arg2) {
        return new StringBuilder(arg1).append(arg2).toString();
    }
}
