/*
 * Writes the first list, the separator, the second list and the suffix to the builder in that
 * order, using each list's string form; a null list appends "null".
 */
package util.common;

import java.util.List;

public abstract class ListAppender {
    public static void appendAll(StringBuilder sb, List list1, String separator, List list2, String suffix) {
        sb.append(list1);
        sb.append(separator);
        sb.append(list2);
        sb.append(suffix);
    }
}
