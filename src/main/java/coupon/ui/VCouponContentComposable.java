/*
 * Compose callback that draws the vertical coupon card column. It hands its stored flag state,
 * leading and trailing content, click handler, modifier and enabled flag to VCouponCardColumn
 * along with the composer. All stored values are final and are reused unchanged each time the
 * callback runs.
 */
package coupon.ui;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VCouponContentComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyFlagViewState state;
    /**
     * Leading and trailing content are viewed as Function3 when forwarded, the type
     * VCouponCardColumn takes; an object that does not implement Function3 would throw
     * ClassCastException.
     */
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedFlags;

    public VCouponContentComposable(Modifier modifier, SwiftlyFlagViewState state, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, Function0 onClick, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Bit 0 is set before updating, so flags 2 become 3.
        SwiftlyVCouponCardKt.VCouponCardColumn(this.state, (Function3) this.leadingContent, (Function3) this.trailingContent, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
