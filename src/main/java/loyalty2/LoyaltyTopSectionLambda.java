/*
 * Replays a loyalty card's top section together with its primary and secondary action callbacks.
 * On invoke it null-checks the second argument, forwards the stored flags, the given Composer, the
 * section and both callbacks to SwiftlyLoyaltyCardKt.renderTopSection, and returns that result.
 */
package loyalty2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.ui.componentCore.loyalty.TopSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoyaltyTopSectionLambda implements Function2 {
    public final TopSection section;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changedFlags;

    public LoyaltyTopSectionLambda(TopSection section, Function0 function0, Function0 function02, int changedFlags) {
        this.section = section;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onPrimaryAction;
        obj2.getClass();
        // Argument order matters: the primary callback comes before the secondary one, so swapping
        // these fields would swap the two actions.
        return SwiftlyLoyaltyCardKt.renderTopSection(this.changedFlags, (Composer) obj, this.section, function0, this.onSecondaryAction);
    }
}
