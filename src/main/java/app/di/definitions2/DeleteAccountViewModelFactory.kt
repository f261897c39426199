/*
 * Variant 0 gets the delete account view model from the Koin scope passed first and wraps it in
 * its Android form. Any other variant returns both arguments as a Pair, nulls included.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewModel
import org.koin.core.scope.Scope

class DeleteAccountViewModelFactory(
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            0 -> AndroidDeleteAccountViewModel((p1 as Scope).get<DeleteAccountViewModel>())
            else -> Pair(p1, p2)
        }
    }
}
