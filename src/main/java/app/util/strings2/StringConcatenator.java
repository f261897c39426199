/*
 * Joins three strings in order. A null argument appears as the text null.
 */
package app.util.strings2;

public abstract class StringConcatenator {
    public static String concat3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }
}
