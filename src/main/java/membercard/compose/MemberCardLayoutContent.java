/*
 * Captures a float size, a modifier and changed flags; each call with a Composer passes them to
 * SwiftlyMemberCardKt.Skeleton and returns Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the member card layout.
 */
public final class MemberCardLayoutContent implements Function2 {
    public final int changedFlags;

    /**
     * Passed to Skeleton unchanged as its first argument; this class does not check its range.
     */
    public final float size;

    public final Modifier modifier;

    public MemberCardLayoutContent(final float size, final Modifier modifier, final int changedFlags) {
        this.size = size;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        p2.getClass();
        // Only bit 0 of the flags is forced on: captured 10 becomes 11.
        SwiftlyMemberCardKt.Skeleton(this.size, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
