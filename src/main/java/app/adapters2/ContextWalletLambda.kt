/*
 * Groups three callbacks selected by the constructor's type code. Type 0 converts dp to pixels
 * against a Context, type 1 applies a password change to the tenant login state, and any other
 * code sends a fixed wallet intent and otherwise ignores its String argument.
 */
package app.adapters2

import android.content.Context
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginIntent
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent
import com.urbanairship.android.layout.util.ResourceUtils

// [type] selects which of the bundled callbacks runs on [receiver].
class ContextWalletLambda(
    val receiver: Any,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val context = receiver as Context
                return ResourceUtils.dpToPx(p1 as Int, context)
            }
            1 -> {
                val intent = receiver as TenantLoginIntent
                val state = p1 as TenantLoginModelState
                // The intent must be the OnPasswordChanged subtype, or this cast throws; storing
                // the new text also clears any earlier error.
                val password = (intent as TenantLoginIntent.OnPasswordChanged).text
                return state.copy(
                    commonState = state.commonState.copy(error = null),
                    password = password
                )
            }
            else -> {
                val viewModel = receiver as DefaultWalletViewModel
                // This cast only checks that p1 is a String. Its value is never used, and every
                // call sends the same intent.
                p1 as String
                viewModel.onIntent(WalletIntent.OnRedeemedCouponsClicked)
                return Unit
            }
        }
    }
}
