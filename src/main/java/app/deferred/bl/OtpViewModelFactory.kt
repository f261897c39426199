/*
 * Builds one of three objects from a Koin Scope, chosen by the variant fixed at construction. The
 * choices are the age-verification OTP view model, the shopping-list search results view model,
 * and the current location interactor. Both arguments are cast before the branch is chosen. Every
 * dependency comes from scope.get, so the needed definitions must be loaded when Koin runs the
 * definition.
 */
package app.deferred.bl

import app.di2.KoinClassRefs
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.DefaultCurrentLocationInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationOTPViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.searchresults.DefaultShoppingListSearchResultsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the age verification OTP view model (variant 0),
 * the shopping list search results view model (variant 1)
 * or the current location interactor (any other variant).
 */
internal class OtpViewModelFactory(
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("RemoveExplicitTypeArguments")
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) : Any? {
        val scope: Scope = arg1 as Scope
        val parametersHolder: ParametersHolder = arg2 as ParametersHolder
        return when (variant) {
            // Variant 0 only wraps the OTP view model resolved by class, with no qualifier.
            0 -> AndroidAgeVerificationOTPViewModel(scope.get<AgeVerificationOTPViewModel>(AgeVerificationOTPViewModel::class))

            1 -> {
                // The class passed to get comes from KoinClassRefs.kotlinClassOf, given the
                // factory receiver name, the parameters and DefaultSearchInteractor's Java class.
                // The resolved instance must be a DefaultSearchInteractor, or the assignment's
                // cast fails.
                val searchInteractor: DefaultSearchInteractor = scope.get(KoinClassRefs.kotlinClassOf(scope, "\$this\$factory", parametersHolder, "it", DefaultSearchInteractor::class.java))
                val shoppingListInteractor: ShoppingListInteractor = scope.get(ShoppingListInteractor::class)
                // The viewModelDispatcher qualifier selects that named dispatcher definition
                // rather than the background one.
                val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, viewModelDispatcher)
                val dependencies: ViewModelDependencies = scope.get(ViewModelDependencies::class)
                val userHomeStoreInteractor: UserHomeStoreInteractor = scope.get(UserHomeStoreInteractor::class)
                val productComponentViewModel: ProductComponentViewModel = scope.get(ProductComponentViewModel::class)
                // The product component view model goes third, ahead of the dispatcher, to match
                // the constructor's parameter order rather than the order of the lookups.
                DefaultShoppingListSearchResultsViewModel(searchInteractor, shoppingListInteractor, productComponentViewModel, dispatcher, dependencies, userHomeStoreInteractor)
            }

            else -> {
                val repository: DefaultCurrentLocationRepository = scope.get(DefaultCurrentLocationRepository::class)
                // The current location interactor is built with the dispatcher registered under
                // the backgroundDispatcher qualifier.
                DefaultCurrentLocationInteractor(repository, scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, backgroundDispatcher))
            }
        }
    }

}
