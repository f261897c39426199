/*
 * Two-branch supplier. Variant 0 reports whether the captured scroll state has moved past position
 * 0. Any other value builds a message about a JSON map that failed to parse as an experiment.
 */
package app.compose.ui;

import androidx.compose.foundation.ScrollState;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

// Shared by two lambdas; variant selects which one runs.
public final class ScrollPositionCheck implements Function0 {
    public final int variant;
    public final Object target;

    public ScrollPositionCheck(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // True for any positive scroll value; a value of 0 gives false.
                return ((ScrollState) target).getValue() > 0;
            default:
                return "failed to parse Experiment from json " + (JsonMap) target;
        }
    }
}
