/*
 * Compares two objects by an ordered array of selectors and returns the first nonzero result from
 * comparing their selected values.
 */
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {
    public final Function1[] selectors;

    public ChainedComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function1[] selectors = this.selectors;
        for (Function1 selector : selectors) {
            // compareValues puts null before any non-null value. With selectors (age, name), equal
            // ages fall through to names, and an empty array makes every pair equal.
            int compare = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }
}
