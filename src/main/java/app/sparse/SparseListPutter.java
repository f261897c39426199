/*
 * Stores two single-element lists in a SparseArray: v under key i and v2 under key i2.
 */
package app.sparse;

import android.util.SparseArray;

import java.util.Collections;

public abstract class SparseListPutter {
    public static void putSingletons(String v, SparseArray sparseArray, int i, String v2, int i2) {
        sparseArray.put(i, Collections.singletonList(v));
        // If i2 equals i, this put replaces the list stored on the line before.
        sparseArray.put(i2, Collections.singletonList(v2));
    }
}
