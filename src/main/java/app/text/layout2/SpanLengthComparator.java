package app.text.layout2;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders pairs by the difference between their second and first values.
 */
public final class SpanLengthComparator implements Comparator {
  @Override
  final public int compare(Object mone, Object mtwo) {
    Pair one = (Pair) mone;
    Pair two = (Pair) mtwo;

    // Sorts ascending by b minus a, so (2,5) comes before (0,10) because 3 is less than 10. Both
    // arguments must be Pairs of Numbers.
    return (
            ((Number)one.b).intValue()
                    - ((Number)one.a).intValue()
                    - (((Number)two.b).intValue()
                    - ((Number)two.a).intValue()
    ));
  }
}
