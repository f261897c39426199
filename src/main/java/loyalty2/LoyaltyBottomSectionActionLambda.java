/*
 * Defers rendering a loyalty card's bottom section. Invoking it null-checks the second argument,
 * passes the stored flags, the Composer, the section and the action callback to
 * SwiftlyLoyaltyCardKt.renderBottomSection, and returns that call's result.
 */
package loyalty2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.ui.componentCore.loyalty.BottomSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoyaltyBottomSectionActionLambda implements Function2 {
    public final BottomSection section;
    /**
     * Handed to renderBottomSection as is; this class never calls it itself.
     */
    public final Function0 onAction;
    public final int changedFlags;

    public LoyaltyBottomSectionActionLambda(BottomSection bottomSection, Function0 function0, int changedFlags) {
        this.section = bottomSection;
        this.onAction = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        return SwiftlyLoyaltyCardKt.renderBottomSection(this.changedFlags, (Composer) obj, this.section, this.onAction);
    }
}
