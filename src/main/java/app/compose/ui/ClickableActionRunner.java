/*
 * Zero-argument action with two branches. Variant 0 returns whatever the static ClickableNode.a
 * gives for the captured node. Any other variant sends the category-button-clicked intent to a
 * captured one-argument callback and returns Unit.
 */
package app.compose.ui;

import androidx.compose.foundation.ClickableNode;

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent.OnCategoryButtonClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared by two lambdas; variant selects which one runs.
public final class ClickableActionRunner implements Function0 {
    public final int variant;
    /**
     * Holds a ClickableNode for variant 0, and a Function1 taking intents otherwise. A mismatch
     * fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public ClickableActionRunner(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ClickableNode.a((ClickableNode) target);
            default:
                {
                    ((Function1) target).invoke(CouponDetailsIntent.OnCategoryButtonClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
