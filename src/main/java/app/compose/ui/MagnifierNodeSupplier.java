/*
 * Zero-argument supplier with two branches. Variant 0 returns the result of the static
 * MagnifierNode.a for the captured node. Any other value creates a new text field scroller
 * position for the captured orientation.
 */
package app.compose.ui;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

// Shared by two lambdas; variant selects which one runs.
public final class MagnifierNodeSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public MagnifierNodeSupplier(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return MagnifierNode.a((MagnifierNode) target);
            default:
                {
                    Orientation orientation = (Orientation) target;
                    // 0.0F is the initial scroll offset, so every call yields a new position at
                    // the start.
                    return new TextFieldScrollerPosition(orientation, 0.0F);
                }
        }
    }
}
