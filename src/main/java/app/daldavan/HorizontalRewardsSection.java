/*
 * Content lambda that shows a horizontal rewards list using the data of a section already known to
 * be loaded, and skips the group when Compose reports nothing changed.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.structure.swiftlyrewardlist.SwiftlyRewardsListKt;
import com.caltano.platform.ui.loyalty.wallet.SectionState;
import com.caltano.platform.ui.loyalty.wallet.SectionState.Loaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalRewardsSection implements Function2<Composer, Integer, Object> {
    /**
     * Must be a SectionState.Loaded at invoke time; any other subtype makes the cast at the draw
     * call throw ClassCastException.
     */
    public final SectionState $section;

    public HorizontalRewardsSection(SectionState sectionState) {
        this.$section = sectionState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Same skip test as the challenges list: a low-two-bit value of 2 lets the composer skip
        // to the group end instead of drawing.
        if (impl.shouldExecute((i & 3) != 2, i & 1)) {
            SwiftlyRewardsListKt.SwiftlyHorizontalRewardsList(((SectionState.Loaded) this.$section).getData(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
    }
}
