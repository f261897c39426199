/*
 * Renders CoreTicketStyleContainer from a flag view state and three composable lambdas captured at
 * construction. invoke casts each ComposableLambdaImpl to Function3 and reorders the arguments so
 * that the three lambdas come first and the flag state fourth, then appends the composer and
 * flags.
 */
package compose.coupon;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreFlagLambdaComposable implements Function2 {

    public final SwiftlyFlagViewState flagState;
    /**
     * The slots are passed in the order slot1, slot2, slot3, so swapping constructor arguments
     * swaps which lambda fills each position of the container.
     */
    public final ComposableLambdaImpl slot1;
    public final ComposableLambdaImpl slot2;
    public final ComposableLambdaImpl slot3;
    public final int dirty;

    /**
     * The trailing int is kept as dirty and is the only flag value forwarded. The Integer that
     * invoke receives is unboxed and ignored.
     */
    public CouponCoreFlagLambdaComposable(SwiftlyFlagViewState swiftlyFlagViewState,
                                          ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2,
                                          ComposableLambdaImpl composableLambdaImpl3, int i) {
        this.flagState = swiftlyFlagViewState;
        this.slot1 = composableLambdaImpl;
        this.slot2 = composableLambdaImpl2;
        this.slot3 = composableLambdaImpl3;
        this.dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyFlagViewState composable = this.flagState;
        ComposableLambdaImpl composablelambdaimpl = this.slot1;
        ComposableLambdaImpl composablelambdaimpl2 = this.slot2;
        ComposableLambdaImpl composablelambdaimpl3 = this.slot3;
        int i = this.dirty;
        // Each Function3 cast fails at runtime if its slot does not hold a Function3. dirty is
        // OR-ed with 1 before updateChangedFlags, so for example a dirty of 2 gives 3.
        SwiftlyCouponCoreKt.CoreTicketStyleContainer((Function3) composablelambdaimpl,
                (Function3) composablelambdaimpl2, (Function3) composablelambdaimpl3, composable, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
