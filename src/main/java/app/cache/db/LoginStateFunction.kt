/*
 * Maps one input to one output, with the branch chosen by the selector fixed at construction.
 * Selector 1 returns a list's size, and selectors above 1 return a copy of a tenant login state
 * with isVerifying cleared.
 */
package app.cache.db

import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState

class LoginStateFunction(
    private val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                throw NullPointerException()
            }
            1 -> {
                val state = p1 as List<*>
                return state.size
            }
            else -> {
                val state = p1 as TenantLoginModelState
                return state.copy(isVerifying = false)
            }
        }
    }
}
