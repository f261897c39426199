/*
 * Fetches the n-th element from the end; n = 1 yields the last.
 */
package app.util.strings;

import java.util.ArrayList;

public abstract class ListElementFromEnd {
    public static Object get(final int n, final ArrayList list) {
        return list.get(list.size() - n);
    }
}
