package app.functional;

import java.util.List;

public abstract class ListStringAppender {
    // Appends the list first, then the three strings in order.
    public static void appendParts(String first, String second, String third, StringBuilder sb, List list) {
        // A null list or string appends the text null and does not throw.
        sb.append(list);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
}
