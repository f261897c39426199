/*
 * Joins four strings in order. A null part appears as the text "null", which is how
 * StringBuilder.append handles it.
 */
package app.text2;

public abstract class StringConcatenator {
    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).toString();
    }
}
