/*
 * A two-argument function whose behavior depends on which constructor built it. The
 * vertical-alignment constructor makes it map an IntSize to an IntOffset that moves only on y. The
 * view-model constructor makes it compose the coupon categories menu screen for that view model.
 * The kind field records which constructor ran and steers the switch in invoke.
 */
package app.layout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlignmentOrScreenLambda implements Function2 {
    /**
     * 0 for the alignment case and 1 for the screen case; any value other than 0 takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public AlignmentOrScreenLambda(BiasAlignment.Vertical target) {
        kind = 0;
        this.target = target;
    }

    public AlignmentOrScreenLambda(AndroidCouponsCategoriesMenuViewModel target, int marker) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch(kind) {
            case 0: {
                final long size = ((IntSize) o).a;
                final LayoutDirection layoutDirection = (LayoutDirection) o2;
                // Height is packed in the lower 32 bits
                int yChange = (int) (size & 0x00000000FFFFFFFFL);
                // Aligning size 0 within the height gives the y offset; with Bottom in height 40
                // that is 40, and x stays 0.
                int correctionY = ((BiasAlignment.Vertical) target).align(0, yChange);
                long finalOffset = ((long) 0 << 32) | (correctionY & 0x00000000FFFFFFFFL);
                return IntOffset.box_impl(finalOffset);
            }
            default: {
                Composer $this$compose = (Composer) o;
                final int changed = (Integer) o2;
                // Passes updateChangedFlags(1) rather than the incoming o2 value.
                CouponCategoriesMenuScreenKt.CouponCategoriesMenuScreen((AndroidCouponsCategoriesMenuViewModel) target,
                        $this$compose, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
