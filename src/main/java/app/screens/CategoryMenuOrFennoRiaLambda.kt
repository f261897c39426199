/*
 * Shows one of two full screens chosen by the index fixed at construction, with target holding the
 * view model or view state the screen is built from. Neither case checks the change flags, so the
 * content is handed to the bridge on every call.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreen
import com.caltano.platform.feature.identity.compose.pushnotificationprompt.PushNotificationPromptScreen
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState
import kotlin.jvm.functions.Function4

// Case 0 shows the coupon categories menu; any other case shows the push notification prompt.
class CategoryMenuOrFennoRiaLambda(val target: Any?, val caseIndex: Int) : Function4<ColumnScope, Any, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, state: Any, composer: Composer, idk: Int) {
        when (caseIndex) {
            0 -> {
                val viewModel = target as AndroidCouponsCategoriesMenuViewModel
                // The state argument is only type-checked; the menu screen reads everything from
                // the view model.
                state as CouponsCategoryMenuViewState

                val content: @Composable () -> Unit = { CouponCategoriesMenuScreen(viewModel) }
                JavaComposeBridge.invoke(content, composer, 1)
            }
            else -> {
                val viewState = target as PushNotificationPromptViewState
                state as PushNotificationPromptViewState

                // The prompt is built from target, not from the state argument, so a newer state
                // passed in is not shown.
                val content: @Composable () -> Unit = { PushNotificationPromptScreen(viewState) }
                JavaComposeBridge.invoke(content, composer, 1)
            }
        }
    }
}
