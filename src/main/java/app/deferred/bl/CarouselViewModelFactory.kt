/*
 * Builds one of three objects from a Koin Scope, picked by the variant fixed at construction. Each
 * call casts its arguments to Scope and ParametersHolder, so it must be run as the body of a Koin
 * definition. Every dependency comes from scope.get, so each one must be defined in a loaded
 * module, or Koin throws when the definition runs. Variant 0 wraps the age-verification carousel
 * view model. Variant 1 assembles the shopping-list search screen view model from seven
 * dependencies. Any other variant builds the reverse-geocoding store locator interactor on the
 * background dispatcher.
 */
package app.deferred.bl

import app.di2.KoinClassRefs
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.search.DefaultShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the age verification carousel view model (variant 0),
 * the shopping list search screen view model (variant 1)
 * or the reverse geocoding store locator interactor (any other variant).
 */
internal class CarouselViewModelFactory(
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("RemoveExplicitTypeArguments")
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) : Any? {
        // Both casts run before the variant is checked, so every variant needs a Scope and a
        // ParametersHolder.
        val scope: Scope = arg1 as Scope
        val parametersHolder: ParametersHolder = arg2 as ParametersHolder
        return when (variant) {
            // The inner carousel view model is resolved by class with no qualifier, so whether it
            // is shared or new depends on its own definition.
            0 -> AndroidAgeVerificationCarouselViewModel(scope.get<AgeVerificationCarouselViewModel>(AgeVerificationCarouselViewModel::class))

            1 -> {
                // The class handed to get comes from KoinClassRefs.kotlinClassOf, given the scope,
                // the factory receiver name, the parameters and ShoppingListInteractor's Java
                // class. Whatever class it yields must resolve to a ShoppingListInteractor for the
                // assignment to succeed.
                val shoppingListInteractor: ShoppingListInteractor = scope.get(KoinClassRefs.kotlinClassOf(scope, "\$this\$factory", parametersHolder, "it", ShoppingListInteractor::class.java))
                // The viewModelDispatcher qualifier selects one named CoroutineDispatcher
                // definition out of several.
                val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, viewModelDispatcher)
                val dependencies: ViewModelDependencies = scope.get(ViewModelDependencies::class)
                val searchOptionsViewModel: ShoppingListSearchOptionsViewModel = scope.get(ShoppingListSearchOptionsViewModel::class)
                val searchResultViewModel: ShoppingListSearchResultViewModel = scope.get(ShoppingListSearchResultViewModel::class)
                val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = scope.get(UsersCurrentStoreViewModel::class)
                // Arguments follow the constructor's order, so the home-store interactor is
                // fetched inline, between the shopping-list interactor and the dispatcher.
                DefaultShoppingListSearchScreenViewModel(shoppingListInteractor, scope.get<UserHomeStoreInteractor>(UserHomeStoreInteractor::class), dispatcher, dependencies, searchOptionsViewModel, searchResultViewModel, usersCurrentStoreViewModel)
            }

            else -> {
                // Here the single receiver name is passed to kotlinClassOf, and the yielded class
                // must resolve to a DefaultStoreReverseGeocodingLocatorRepository.
                val storeReverseGeocodingLocatorRepository: DefaultStoreReverseGeocodingLocatorRepository = scope.get(KoinClassRefs.kotlinClassOf(scope, "\$this\$single", parametersHolder, "it", DefaultStoreReverseGeocodingLocatorRepository::class.java))
                val storeLocatorRepository: DefaultStoreLocatorRepository = scope.get(DefaultStoreLocatorRepository::class)
                // This branch uses the backgroundDispatcher qualifier, unlike variant 1, which
                // uses the view-model dispatcher.
                val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, backgroundDispatcher)
                // The interactor receives the store locator repository, the app configuration
                // provider and the background dispatcher, in that order.
                DefaultStoreReverseGeocodingLocatorInteractor(storeLocatorRepository, scope.get<AppConfigurationProvider>(AppConfigurationProvider::class), dispatcher)
            }
        }
    }

}
