/*
 * Builds one of two view models from a Koin scope passed as the first argument, with id choosing
 * which: the age verification OTP screen or the completed shopping list. Both combine the
 * viewModelDispatcher-qualified dispatcher and the shared ViewModelDependencies with an interactor
 * from the scope. Any other id only checks that both arguments are Int and returns Unit.
 */
package app.deferred.bl

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.presentation.age_verification.DefaultAgeVerificationOTPViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Groups several definitions; id selects which one runs.
public final class OtpAndCompletedListViewModelFactory(
    @JvmField public val id: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<DefaultAgeVerificationInteractor>()
                // The interactor goes first and the dependencies last, while id 1 puts the
                // dependencies before the dispatcher.
                DefaultAgeVerificationOTPViewModel(interactor, dispatcher, dependencies)
            }
            1 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<ShoppingListInteractor>()
                DefaultCompletedShoppingListViewModel(interactor, dependencies, dispatcher)
            }
            else -> {
                // For an unknown id, arguments that are not Int make these casts throw
                // ClassCastException.
                p1 as Int
                p2 as Int
                Unit
            }
        }
    }
}
