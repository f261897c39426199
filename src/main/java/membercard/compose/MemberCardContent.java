/*
 * Keeps the view state, modifier and two flag words for SwiftlyMemberCard, so the runtime can call
 * this object with a Composer and draw the card again. The two flag words are handled differently:
 * changedFlags gets bit 0 set and goes through updateChangedFlags, while extraFlags is passed on
 * as is.
 */
package membercard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Re-runs the member card composable with the captured arguments on recomposition.
 */
public final class MemberCardContent implements Function2 {
    public final int changedFlags;
    /**
     * Handed straight to the last parameter of SwiftlyMemberCard with no bits changed.
     */
    public final int extraFlags;
    public final com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState state;
    public final Modifier modifier;
    public MemberCardContent(final com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState swiftlyMemberCardViewState, final Modifier modifier, final int changedFlags, final int extraFlags) {
        this.state = swiftlyMemberCardViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // Example: changedFlags 2 becomes 2 | 0x1 = 3 before updateChangedFlags; extraFlags keeps
        // whatever value was captured.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        SwiftlyMemberCardKt.SwiftlyMemberCard(this.state, this.modifier, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
