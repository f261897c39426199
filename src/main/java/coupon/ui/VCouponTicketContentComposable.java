/*
 * Compose callback that draws the vertical coupon ticket column. It passes its stored modifier,
 * flag state, leading and trailing content, colour, click handler and enabled flag to
 * invokeVCouponTicketColumn with the composer. It returns that call's result rather than Unit.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VCouponTicketContentComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyFlagViewState state;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    /**
     * Colour is held as a raw long and forwarded unchanged.
     */
    public final long color;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedFlags;

    public VCouponTicketContentComposable(Modifier modifier, SwiftlyFlagViewState state, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, long color, Function0 onClick, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Flags pass raw, without bit 0 set. The argument order differs from the constructor's,
        // starting with flags, colour and composer, and the content stays as ComposableLambdaImpl
        // with no Function3 cast.
        return SwiftlyVCouponCardKt.invokeVCouponTicketColumn(this.changedFlags, this.color, composer, this.leadingContent, this.trailingContent, this.modifier, this.state, this.onClick, this.enabled);
    }
}
