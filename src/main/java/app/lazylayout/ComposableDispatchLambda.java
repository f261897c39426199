/*
 * Runs one of two composable calls chosen by an int kind fixed at construction, and passes the
 * untyped payload cast to the type that call expects.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.compose.loyalty.coupons.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind: a ComposableLambdaImpl for kind 0 and a
     * CouponsListViewState for any other value, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public ComposableDispatchLambda(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider(RecomposeScopeImplKt.updateChangedFlags(7), composer, (ComposableLambdaImpl) payload);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so kind 1 and kind 5 behave alike and both call
            // BottomSheetContent.
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CouponsListBottomSheetExtKt.BottomSheetContent((CouponsListViewState) payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
