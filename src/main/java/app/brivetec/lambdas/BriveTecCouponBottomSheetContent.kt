/*
 * Composes the bottom sheet slot of the coupon subpage in the same way as the landing page
 * version, but reads coupons list children from the subpage's common view model. The id
 * "BottomSheetId" composes the first such child's bottom sheet, or only an empty nested group when
 * there is none; other ids compose an empty group. When shouldExecute declines, the composer jumps
 * to the group end instead of running the body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivetec.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel

class BriveTecCouponBottomSheetContent(val androidBriveTecCouponSubpageViewModel: AndroidBriveTecCouponSubpageViewModel) : (String, Composer, Int) -> Unit {
    override fun invoke(id: String, composer: Composer, changed: Int) {
        var flags = changed
        // The id's change bits are computed only when the caller passed none; the composer then
        // records 4 for a changed id and 2 for an unchanged one.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(id)) 4 else 2
        }
        val parametersChanged = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(parametersChanged, forceFlag)) {
            if (id == "BottomSheetId") {
                impl.startReplaceGroup(1416321465)
                // The coupon list bottom sheet is shown for the first coupons child view model.
                val couponsListViewModel =
                    (androidBriveTecCouponSubpageViewModel.commonViewModel as DefaultBriveTecCouponRebateSubpageViewModel)
                        .dynamicChildViewModels
                        .filterIsInstance<CouponsListViewModel>()
                        .firstOrNull()
                if (couponsListViewModel == null) {
                    impl.startReplaceGroup(956292456)
                } else {
                    // This branch group reuses the outer group's key while the branch without a
                    // child uses a different key, so switching between the two replaces the
                    // group's content.
                    impl.startReplaceGroup(1416321465)
                    val sheet: @Composable () -> Unit = { couponsListViewModel.BottomSheetContent() }

                    @Suppress("UNCHECKED_CAST")

                    JavaComposeBridge.invoke(sheet, impl, 0)
                }
                impl.endReplaceGroup()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(956359293)
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
    }
}
