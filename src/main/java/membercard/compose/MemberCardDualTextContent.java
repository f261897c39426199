/*
 * Captures a visibility flag, two text view states and changed flags; each call with a Composer
 * passes them to SwiftlyMemberCardKt.Member in that order and returns Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for a pair of member card texts.
 */
public final class MemberCardDualTextContent implements Function2 {
    public final boolean visible;

    /**
     * The order matters: primaryText becomes the second argument of Member and secondaryText the
     * third, following the constructor's order for the two text states.
     */
    public final com.caltano.platform.ui.componentCore.SwiftlyTextViewState primaryText;

    public final com.caltano.platform.ui.componentCore.SwiftlyTextViewState secondaryText;

    public final int changedFlags;

    public MemberCardDualTextContent(final boolean visible, final com.caltano.platform.ui.componentCore.SwiftlyTextViewState swiftlyTextViewState, final com.caltano.platform.ui.componentCore.SwiftlyTextViewState swiftlyTextViewState2, final int changedFlags) {
        this.visible = visible;
        this.primaryText = swiftlyTextViewState;
        this.secondaryText = swiftlyTextViewState2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // A null second argument throws NullPointerException here.
        p2.getClass();
        // The boolean goes first to Member; the flags are the captured value with bit 0 set, so 8
        // becomes 9.
        SwiftlyMemberCardKt.Member(this.visible, this.primaryText, this.secondaryText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
