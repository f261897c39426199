package app.di4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCategoryPickerSampleScreen
import org.koin.core.scope.Scope

private val categoryPickerSample: @Composable () -> Unit = { SwiftlyCategoryPickerSampleScreen() }

class ServiceFactoryLambda(
    val caseId: Int,
    marker: Byte,
) : (Any?, Any?) -> Any? {
    // Always renders the category picker sample screen.
    constructor(ignored: Int) : this(4, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // The requester is taken from the shopperAccountAuthorizedRequester qualifier rather than
        // the default AuthorizedRequester binding. No verbose logging and no base path override.
        0 -> ShoppingListApi(
            (p1 as Scope).get<AuthorizedRequester>(
                shopperAccountAuthorizedRequester,
            ),
            p1.get<SwiftlyHttpClient>(), false,
            p1.get<ErrorHandler>(), null, true,
        )
        1 -> DefaultDealsInteractor((p1 as Scope).get<DefaultDealsRepository>())
        // A new registry is built on every call, and nothing is read from the scope.
        2 -> AccountSectionRegistry()
        3 -> {
            (p1 as Scope).get<StoreAutoCompleteRemoteDataSource>()
            // Resolving the data source first makes sure it exists before the argument-free
            // repository is built.
            DefaultStoreAutoCompleteRepository()
        }
        else -> {
            // A composable lambda is compiled to a (Composer, Int) function.
            @Suppress("UNCHECKED_CAST")
            val content = categoryPickerSample as (Composer, Int) -> Unit
            // The cast still throws on a non-Int p2, but its value is not passed on.
            p2 as Int
            // 1 forces the screen to recompose.
            content(p1 as Composer, 1)
            Unit
        }
    }
}
