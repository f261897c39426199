/*
 * Appends the list's string form and then str to the given builder, changing it, and returns
 * everything the builder holds.
 */
package app.logging;

import java.util.List;

public abstract class ListStringAppender {
    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }
}
