/*
 * Scaffold body callback for the coupon categories menu: Compose calls it with the inner padding,
 * a Composer and change flags, and invoke passes these after the stored view model, visibility
 * space and state to couponCategoriesMenuScaffoldBody.
 */
package norrera;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;

import kotlin.jvm.functions.Function3;

// Lambda para compose: f(PaddingValues, Composer, int)
public final class CouponCategoriesMenuPaddingLambda implements Function3 {

    public final AndroidCouponsCategoriesMenuViewModel viewModel;
    public final VisibilitySpace visibilitySpace;
    /**
     * Held as read-only State although the constructor takes a MutableState; this class only
     * passes it on.
     */
    public final State state;

    public CouponCategoriesMenuPaddingLambda(
            AndroidCouponsCategoriesMenuViewModel viewModel,
            VisibilitySpace visibilitySpace,
            MutableState state
    ) {
        this.viewModel = viewModel;
        this.visibilitySpace = visibilitySpace;
        this.state = state;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composerObj, Object changedObj) {
        PaddingValues innerPaddingValues = (PaddingValues) innerPadding;
        Composer composer = (Composer) composerObj;
        // Casting Object to int unboxes through Integer, so a null or non-Integer value throws.
        int changed = (int) changedObj;

        // Unlike the two-argument callbacks, the change flags go last here.
        return CouponCategoriesMenuScreenKt.couponCategoriesMenuScaffoldBody(
                viewModel,
                visibilitySpace,
                state,
                innerPaddingValues,
                composer,
                changed
        );
    }
}
