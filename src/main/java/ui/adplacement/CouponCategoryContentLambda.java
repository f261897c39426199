/*
 * Replays the coupon category content with two ad placements. The modifier, the category and
 * rebate list view states, both ad placement states, a selection callback, a visibility space and
 * the changed mask are captured at construction. They are passed to the category content
 * composable each time invoke receives a composer.
 */
package ui.adplacement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.coupons.category.CouponCategoryScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Wrapper for coupon category content lambda */
public final class CouponCategoryContentLambda implements Function2 {
    public final Modifier modifier;
    public final CouponCategoryViewState categoryViewState;
    public final CouponsAndRebatesListViewState rebatesViewState;
    /**
     * The two ad placements share a type, so their order in the constructor decides which slot
     * each fills. Swapping them still compiles but moves the ads.
     */
    public final SwiftlyAdPlacementViewState firstAdPlacement;
    public final SwiftlyAdPlacementViewState secondAdPlacement;
    public final Function1 onSelect;
    public final VisibilitySpace visibilitySpace;
    public final int changedFlags;

    public CouponCategoryContentLambda(Modifier modifier, CouponCategoryViewState couponCategoryViewState, CouponsAndRebatesListViewState couponsAndRebatesListViewState, SwiftlyAdPlacementViewState swiftlyAdPlacementViewState, SwiftlyAdPlacementViewState swiftlyAdPlacementViewState2, Function1 function1, VisibilitySpace visibilitySpace, int i) {
        this.modifier = modifier;
        this.categoryViewState = couponCategoryViewState;
        this.rebatesViewState = couponsAndRebatesListViewState;
        this.firstAdPlacement = swiftlyAdPlacementViewState;
        this.secondAdPlacement = swiftlyAdPlacementViewState2;
        this.onSelect = function1;
        this.visibilitySpace = visibilitySpace;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask gets its lowest bit set before updateChangedFlags, so a mask of 0
        // becomes 1 and the body is forced to run. The trailing 0 is passed through as given.
        CouponCategoryScreenKt.CategoryContent(this.modifier, this.categoryViewState, this.rebatesViewState, this.firstAdPlacement, this.secondAdPlacement, this.onSelect, this.visibilitySpace, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
