/*
 * One Function2 class serves two composable bodies, chosen by the variant passed at construction,
 * and target is cast to whichever type that variant needs.
 */
package app.lanrarel.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int variant;
    public final Object target;

    public PreviewLambda(Object target, int i) {
        this.variant = i;
        this.target = target;
    }

    // variant 0 renders a component's sample screen; any other renders a loyalty card.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    Component component = (Component) target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // A low two-bit value of 2 means the caller reported no change. For example,
                    // flags 2 give changed=false and bit 0 = 0, which lets the composer skip,
                    // while flags 3 give changed=true.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        component.SampleScreen(0, composerImpl);
                    } else {
                        // Skipping keeps the sample screen output from the previous composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The Composer and the raw flags go straight through, and target must be a
                // SwiftlyLoyaltyCardViewState or the cast throws ClassCastException.
                SwiftlyLoyaltyCardKt.SwiftlyLoyaltyCard((SwiftlyLoyaltyCardViewState) target, (Composer) obj, (Integer) obj2);
                return Unit.INSTANCE;
        }
    }
}
