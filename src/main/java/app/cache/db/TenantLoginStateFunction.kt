/*
 * Acts as a one-argument function whose branch the selector fixes. Selector 0 tests whether the
 * input is null. Any other selector returns a tenant login state that is verifying, with its
 * common error cleared.
 */
package app.cache.db

import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState

class TenantLoginStateFunction(
    private val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                return p1 == null
            }
            else -> {
                val state = p1 as TenantLoginModelState
                // The nested copy clears only the error inside commonState; all other fields of
                // both states pass through.
                return state.copy(
                    commonState = state.commonState.copy(
                        error = null
                    ),
                    isVerifying = true
                )
            }
        }
    }
}
