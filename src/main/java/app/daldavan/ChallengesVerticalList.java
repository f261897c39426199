/*
 * Content lambda that draws the challenges vertical list from its captured view state, or skips
 * the group when Compose reports nothing changed.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengesVerticalList implements Function2<Composer, Integer, Object> {
    public final SwiftlyVerticalListViewState.Challenges $challenges;

    public ChallengesVerticalList(SwiftlyVerticalListViewState.Challenges challenges) {
        this.$challenges = challenges;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        // The boxed Integer is unboxed here, so a null argument would throw NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The low two bits equal 2 when the inputs are marked unchanged. For example, i = 2 gives
        // false and lets shouldExecute skip, while i = 0 or 1 gives true.
        if (impl.shouldExecute((i & 3) != 2, i & 1)) {
            // Passes 0 as the flags and 2 as the defaults mask, so the second parameter, null
            // here, takes its default value.
            SwiftlyVerticalListKt.SwiftlyVerticalList(this.$challenges, null, impl, 0, 2);
        } else {
            impl.skipToGroupEnd();
        }
    }
}
