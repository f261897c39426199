/*
 * Captures a button view state and its changed flags; each call with a Composer draws
 * SwiftlyMemberCardKt.Button from them and returns Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the member card button.
 */
public final class MemberCardButtonContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyButtonViewState buttonState;
    /**
     * Stored unchanged; the low bit is added freshly on every invoke.
     */
    public final int changedFlags;

    public MemberCardButtonContent(final com.caltano.platform.ui.componentCore.SwiftlyButtonViewState swiftlyButtonViewState, final int changedFlags) {
        this.buttonState = swiftlyButtonViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // A null second argument throws NullPointerException here, before anything is drawn.
        p2.getClass();
        // The OR only sets bit 0: captured 0 yields 1, captured 4 yields 5, before
        // updateChangedFlags.
        SwiftlyMemberCardKt.Button(this.buttonState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
