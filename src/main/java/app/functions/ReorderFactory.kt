/*
 * Chooses by kind between two jobs. It either builds a Reorder from a string and a string list, or
 * creates an AndroidTenantForgotPasswordViewModel around a TenantForgotPasswordViewModel resolved
 * from the Koin scope given as p1.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewModel
import org.koin.core.scope.Scope

class ReorderFactory(private val kind: Int): Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> Reorder(p1 as String, p2 as List<String>)
            else -> AndroidTenantForgotPasswordViewModel((p1 as Scope).get<TenantForgotPasswordViewModel>())
        }
    }
}
