/*
 * Two composable calls share this class, chosen by kind, and both use the captured data and
 * changed mask. Kind 0 returns the result of SwiftlyRewardCardKt.updateButtonSkeleton. Any other
 * kind returns the result of SwiftlyLoyaltyCardKt.updateMiddleSection. The int argument is unboxed
 * and ignored.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.loyalty.MiddleSection;

import kotlin.jvm.functions.Function2;

public final class RewardCardSectionContent implements Function2 {
    // Selects which of the bundled composables this instance renders.
    public final int kind;
    public final int changed;
    /**
     * Must be a SwiftlyButtonViewState for kind 0 and a MiddleSection for any other kind. A
     * mismatch throws ClassCastException in invoke.
     */
    public final Object data;

    public RewardCardSectionContent(int i, int i2, Object obj) {
        this.kind = i2;
        this.data = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) i).intValue();
                return SwiftlyRewardCardKt.updateButtonSkeleton(this.changed, composer, (SwiftlyButtonViewState) this.data);
            default:
                composer = (Composer) obj;
                ((Integer) i).intValue();
                return SwiftlyLoyaltyCardKt.updateMiddleSection(this.changed, composer, (MiddleSection) this.data);
        }
    }
}
