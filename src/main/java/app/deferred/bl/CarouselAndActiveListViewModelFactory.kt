/*
 * Builds one of two view models from a Koin scope passed as the first argument, with id choosing
 * which: the age verification carousel or the active shopping list. Both take the dispatcher
 * qualified by viewModelDispatcher and the shared ViewModelDependencies from that scope.
 */
package app.deferred.bl

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.presentation.age_verification.help_carousel.DefaultAgeVerificationCarouselViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Groups several definitions; id selects which one runs.
public final class CarouselAndActiveListViewModelFactory(
    @JvmField public val id: Int
) : (Any?, Any?) -> Any? {

    /**
     * For ids 0 and 1, p1 must be a Scope or the cast throws ClassCastException, and p2 is
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                DefaultAgeVerificationCarouselViewModel(dispatcher, dependencies)
            }
            1 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<ShoppingListInteractor>()
                // The constructor takes the interactor first and the dispatcher last, unlike the
                // carousel view model, which takes the dispatcher first.
                DefaultActiveShoppingListViewModel(interactor, dependencies, dispatcher)
            }
            else -> {
                // Any id other than 0 or 1 lands here and returns Unit, and both arguments must be
                // Int or the casts throw.
                p1 as Int
                p2 as Int
                Unit
            }
        }
    }
}
