/*
 * Index 0 copies the captured view model's current inputs into the given UserAddressModelState.
 * Any other index treats the argument as a category id, wraps it in
 * CouponCategoryIntent.OnCategoryChanged and passes it to the captured intent callback.
 */
package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryIntent

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class CouponCategoryLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val it = p1 as UserAddressModelState
      val viewModel = captured as DefaultInputDeliveryAddressViewModel
      val inputs = viewModel.modelState.inputs
      it.copy(inputs = inputs)
    }
    else -> run {
      val onIntent = captured as Function1<
        Any?, kotlin.Unit>
      // A null or non-String argument fails this cast before the callback is reached, so no intent
      // is sent.
      val categoryId = p1 as String
      onIntent(CouponCategoryIntent.OnCategoryChanged(categoryId))
      Unit
    }
  }
}
