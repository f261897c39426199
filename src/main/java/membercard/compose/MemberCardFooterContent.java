/*
 * Holds one text view state and changed flags; each call with a Composer draws the text through
 * SwiftlyMemberCardKt.Instructions and returns Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the member card footer text.
 */
public final class MemberCardFooterContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyTextViewState textState;

    /**
     * Captured at construction and combined with bit 0 on each call; the stored value itself does
     * not change.
     */
    public final int changedFlags;

    public MemberCardFooterContent(final com.caltano.platform.ui.componentCore.SwiftlyTextViewState swiftlyTextViewState, final int changedFlags) {
        this.textState = swiftlyTextViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // For captured flags 3 the OR leaves 3, since bit 0 is already set; for 2 it gives 3.
        SwiftlyMemberCardKt.Instructions(this.textState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
