package tenantlogin

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState

/** The loaded account's phone fills the login state's phone; no phone leaves it empty. */
internal class AccountLoadedAction(private val account: ShopperAccount) : (TenantLoginModelState) -> TenantLoginModelState {
    override fun invoke(state: TenantLoginModelState): TenantLoginModelState =
        state.copy(phone = account.attributes.phone.orEmpty())
}
