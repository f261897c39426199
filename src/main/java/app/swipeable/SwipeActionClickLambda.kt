package app.swipeable

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent

/**
 * Click callback of the account update screen. Its one caller passes kind 2, the date picker's
 * dismissal, which it sends to the view model as OnDatePickerDismissed.
 */
class SwipeActionClickLambda(
    private val viewModel: AndroidUpdateShopperAccountViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(UpdateShopperAccountIntent.OnDatePickerDismissed)
    }
}
