/*
 * Runs one of four actions on an untyped input, chosen by mode. Mode 0 returns a copied state with
 * isListExpanded inverted. Mode 2 registers the home page repository, API and data source as Koin
 * singletons. Mode 1 and every other mode only cast the input to Long or String and return Unit.
 */
package app.shoppinglist.state

import com.caltano.platform.di.shopperAccountAuthorizedRequester

import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

import org.koin.core.module.Module

// State updates and Koin module definitions, chosen by mode
class HomePageModuleSetup(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val rawData = input as ActiveShoppingListModelState
                rawData.copy(isListExpanded = !rawData.isListExpanded)
            }
            1 -> {
                input as Long
                Unit
            }
            2 -> {
                val module = input as Module
                module.single { DefaultHomePageRepository(get()) }
                // The requester is resolved under the shopperAccountAuthorizedRequester qualifier,
                // and errorHandler is passed by name.
                module.single { HomepageRoutesApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }
                module.single { DefaultHomePageDataSource(get()) }
                Unit
            }
            else -> {
                input as String
                Unit
            }
        }
    }
}
