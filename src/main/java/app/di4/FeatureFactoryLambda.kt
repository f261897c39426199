/*
 * Acts as one two-argument function object that either builds an object or draws a composable,
 * depending on the caseId fixed at construction. For cases 0 to 2, p1 must be a Koin Scope that
 * supplies the constructor arguments, and p2 is not read. Case 3 only checks that both arguments
 * are strings. Any other caseId reads p1 as the Composer and p2 as the changed-flags Int, then
 * draws the share icon. If an argument has the wrong type for the case, the call fails at the
 * cast.
 */
package app.di4

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.StoreAutoCompleteBackend
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Share action icon tinted for the top navigation bar.
private val shareIcon: @Composable () -> Unit = {
    Icon(painter = SemanticIcon.Share.painter(), contentDescription = "Share", tint = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar)
}

class FeatureFactoryLambda(
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // The driver factory comes from the scope on each call, so the database is only as shared
        // as the Koin definition that calls this case.
        0 -> ShoppingListDb((p1 as Scope).get<DatabaseDriverFactory>())
        // The dispatcher is looked up under the viewModelDispatcher qualifier, not the unqualified
        // CoroutineDispatcher binding.
        1 -> DefaultTenantLoginViewModel(
            singleThreadDispatcher = (p1 as Scope).get<CoroutineDispatcher>(
                viewModelDispatcher,
            ),
            viewModelDependencies = p1.get<ViewModelDependencies>(),
            sessionInteractor = p1.get<DefaultSessionInteractor>(), shopperAccountInteractor = p1.get<ShopperAccountInteractor>(),
            phoneNumberFormatter = p1.get<PhoneNumberFormatter>(),
        )
        2 -> {
            // The cast succeeds only when the bound AppConfigurationProvider is an
            // AppConfigurationProviderImpl; with any other implementation this case throws before
            // choosing a backend.
            val cfg = ((p1 as Scope).get<AppConfigurationProvider>() as AppConfigurationProviderImpl).sdkConfiguration
            if (cfg.storeAutoCompleteBackend == StoreAutoCompleteBackend.GooglePlaces) {
                // The returned SDK is not passed on, but Koin still resolves it, so a missing
                // GooglePlacesNativeSdk definition makes this branch fail.
                p1.get<GooglePlacesNativeSdk>()
                GooglePlacesRemoteDataSource()
            } else {
                DefaultStoreAutoCompleteRemoteDataSource()
            }
        }
        3 -> {
            // These casts are the whole effect of case 3: a non-String or null argument throws,
            // and otherwise Unit is returned.
            p1 as String
            p2 as String
            Unit
        }
        else -> {
            // A composable lambda is compiled to a (Composer, Int) function.
            @Suppress("UNCHECKED_CAST")
            val content = shareIcon as (Composer, Int) -> Unit
            // p2 is passed through unchanged as the changed flags, so the caller's recomposition
            // state reaches the icon.
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}
