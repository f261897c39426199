/*
 * Captures a member card view state, a modifier and changed flags; each call with a Composer draws
 * them through SwiftlyMemberCardKt.Content and returns Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for a member card section.
 */
public final class MemberCardSectionContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState state;

    public final Modifier modifier;

    /**
     * Kept as given; invoke sets bit 0 only in the value it passes on.
     */
    public final int changedFlags;

    public MemberCardSectionContent(final com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState swiftlyMemberCardViewState, final Modifier modifier, final int changedFlags) {
        this.state = swiftlyMemberCardViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // Content takes the modifier before the state, the reverse of the constructor's order; the
        // flags get bit 0 set, so 2 becomes 3.
        SwiftlyMemberCardKt.Content(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
