/*
 * Chooses one of three bodies by switchId. Id 0 wraps the category menu view model resolved from a
 * Koin Scope. The default builds the taxonomy remote data source from a TaxonomyApi and an
 * AppConfigurationProvider in that scope. Id 1 instead turns a LinkAnnotation.Url into a saveable
 * list, using the SaverScope passed first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.factories

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation.Url
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import org.koin.core.scope.Scope

class MenuDefinitionLambda(val switchId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val scope = value as Scope
                AndroidCategoryMenuScreenViewModel(viewModel = scope.get<CategoryMenuScreenViewModel>())
            }
            1 -> {
                val scope = value as SaverScope
                val url = value1 as Url
                // The url string sits at index 0 and the styles, saved with TextLinkStylesSaver,
                // sit at index 1, so a restorer must read them in that order.
                listOf(url.url, save(url.styles, TextLinkStylesSaver, scope))
            }
            else -> {
                val scope = value as Scope
                DefaultTaxonomyRemoteDataSource(
                    taxonomyApi = scope.get<TaxonomyApi>(),
                    configurationProvider = scope.get<AppConfigurationProvider>(),
                )
            }
        }
    }
}
