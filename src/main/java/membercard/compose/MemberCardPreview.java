/*
 * Holds a fake member card view state and one fake selector; each call with a Composer asks that
 * state to RenderPreview the selector. The selector is stored as an Enum and cast back to
 * ViewStateFake in invoke, so the value given must be both an Enum and a ViewStateFake, or the
 * constructor's cast throws ClassCastException.
 */
package membercard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyFakeMemberCardViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Re-renders the fake member card preview for the captured fake on recomposition.
 */
public final class MemberCardPreview implements Function2 {
    public final Enum previewFake;
    public final com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyFakeMemberCardViewState state;
    public MemberCardPreview(final com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyFakeMemberCardViewState swiftlyFakeMemberCardViewState, final com.caltano.platform.ui.componentCore.ViewStateFake viewStateFake, final int changed) {
        this.state = swiftlyFakeMemberCardViewState;
        this.previewFake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        p2.getClass();
        // The flags are built from the constant 1 alone, whatever changed value the constructor
        // received.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Rendering goes through a method of the captured state object itself, not through a
        // static SwiftlyMemberCardKt function.
        this.state.RenderPreview((com.caltano.platform.ui.componentCore.ViewStateFake) previewFake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
