/*
 * Runs one of three unrelated bodies per call, chosen by switchId, and casts the two untyped
 * arguments to whatever that body needs. Id 0 and the default read the first argument as a Koin
 * Scope and build objects from definitions resolved there. Id 1 instead writes notification
 * settings rows into a LazyListScope, using a view state passed second. A mismatched argument type
 * fails at the cast with ClassCastException.
 */
package app.di.factories

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.feature.identity.compose.notificationsettings.notificationSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewState
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import org.koin.core.scope.Scope

class CategoryDefinitionLambda(val switchId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, value1: Any?): Any? {
        // Any id other than 0 or 1, negatives included, builds a TaxonomyApi.
        return when (switchId) {
            0 -> {
                val scope = value as Scope
                val model = scope.get<CategoryItemListScreenViewModel>()
                AndroidCategoryItemListScreenViewModel(viewModel = model)
            }
            1 -> {
                val content = value as LazyListScope
                val state = value1 as NotificationSettingsViewState
                content.notificationSettingsScreenContent(state)
                Unit
            }
            else -> {
                val scope = value as Scope
                // The requester comes from the shopperAccountAuthorizedRequester qualifier, not
                // from an unqualified binding.
                val requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester)
                val client = scope.get<SwiftlyHttpClient>()
                val handler = scope.get<ErrorHandler>()
                TaxonomyApi(requester, client, errorHandler = handler)
            }
        }
    }
}
