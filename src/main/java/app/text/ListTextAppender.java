/*
 * Appends first, second, the list's toString form and suffix, then returns the builder's text. For
 * example, "n", "=", ";" and [1, 2] give "n=[1, 2];".
 */
package app.text;

import java.util.List;

public abstract class ListTextAppender {
    public static String appendAndBuild(String first, String second, String suffix, StringBuilder stringBuilder, List list) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(list);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
