/*
 * Returns a value chosen by the kind fixed at construction. Kind 0 reads a static field and yields
 * null, kinds 1 and 2 return serializers from two view-state types, and any other kind returns a
 * balance-event serializer.
 */
package app.compose.text;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalProvider implements Function0 {
    public final int kind;

    public CompositionLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
                // Kind 0 returns null whatever the field just read holds.
                return null;
            case 1:
                return SwiftlyDialogViewState.createSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Content.Clipped.tapActionSerializer();
            // Negative kinds and any kind above 2 land here.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickPointsBalance.createSerializer();
        }
    }
}
