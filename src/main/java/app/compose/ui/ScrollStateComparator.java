/*
 * Two-branch supplier. Variant 0 reports whether the scroll state's value is below the int held in
 * its field d. Any other value builds a parse-failure message that embeds the JSON map.
 */
package app.compose.ui;

import androidx.compose.foundation.ScrollState;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

// Shared by two lambdas; variant selects which one runs.
public final class ScrollStateComparator implements Function0 {
    public final int variant;
    public final Object target;

    public ScrollStateComparator(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ScrollState state = (ScrollState) target;
                    // The comparison is strict: with d holding 300, a value of 300 gives false and
                    // 299 gives true.
                    return state.getValue() < state.d.getIntValue();
                }
            default:
                return "failed to parse Experiment from json " + (JsonMap) target;
        }
    }
}
