/*
 * Two-branch supplier. Variant 0 returns the value of the captured scroll node's field t as a
 * Float. Any other value returns the Boolean held in a captured mutable state.
 */
package app.compose.ui;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared by two lambdas; variant selects which one runs.
public final class ScrollValueSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public ScrollValueSupplier(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The float cast makes the result box as a Float, whatever numeric type getValue
                // returns.
                return (float) ((ScrollNode) target).t.getValue();
            default:
                {
                    // The cast fails with ClassCastException if the state holds a non-Boolean;
                    // null passes through.
                    Boolean value = (Boolean) ((MutableState) target).getValue();
                    return value;
                }
        }
    }
}
