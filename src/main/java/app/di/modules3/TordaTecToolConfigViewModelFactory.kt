/*
 * Builds one of two view models from the Koin scope passed as the first argument. Id 0 gives
 * DefaultTordaTecToolViewModel from the viewModelDispatcher dispatcher, the shared dependencies
 * and AndroidTordaTecToolConfigHandler. Any other id wraps the scoped
 * DeliverySavedAddressesViewModel in AndroidDeliverySavedAddressesViewModel.
 */
package app.di.modules3

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewModel
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolConfigHandler
import com.caltano.platform.feature.routinglinktool.DefaultTordaTecToolViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Groups several definitions; id selects which one runs.
public final class TordaTecToolConfigViewModelFactory(
    @JvmField public val id: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast runs before the branch, so every id needs p1 to be a Scope, and p2 is never
        // read.
        val scope = p1 as Scope
        return when (id) {
            0 -> {
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val handler = scope.get<AndroidTordaTecToolConfigHandler>()
                DefaultTordaTecToolViewModel(dispatcher, dependencies, handler)
            }
            else -> {
                // Every id other than 0, negative ones included, takes this branch.
                val model = scope.get<DeliverySavedAddressesViewModel>()
                AndroidDeliverySavedAddressesViewModel(model)
            }
        }
    }
}
