/*
 * Compose callback that draws the horizontal coupon card body. It passes its stored leading and
 * trailing content, modifier, flag state and click handler to HCouponCard, together with the
 * composer it is given.
 */
package coupon.hcard;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HCouponContentComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyFlagViewState state;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final Function0 onClick;
    public final int changedFlags;

    public HCouponContentComposable(Modifier modifier, SwiftlyFlagViewState state, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A second argument that is not a Number fails the next line's cast, and null fails
        // getClass, so bad input throws before anything is drawn.
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Arguments are reordered for HCouponCard, and bit 0 is set before updating: stored flags
        // 6 become 6 | 1 = 7, while 7 stays 7.
        SwiftlyHCouponCardKt.HCouponCard((Function3) this.leadingContent, (Function3) this.trailingContent, this.modifier, this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
