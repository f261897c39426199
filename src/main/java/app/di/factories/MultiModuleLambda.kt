/*
 * Takes one argument and runs one of five bodies chosen by switchId. Id 0 and the default fill a
 * Koin Module by borrowing builders from the other lambda classes, each time picking the id whose
 * branch reads a Scope and returns the declared type. The other ids draw a lazy list of sample
 * address items, check for a String and restore a TextIndent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.factories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.compose.lanrarel.ui.SwiftlyAddressItemSampleItems4
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import com.caltano.platform.ui.componentCore.FakeSwiftlyAddressItemViewState
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class MultiModuleLambda(val switchId: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (switchId) {
            0 -> {
                val module = value as Module
                // Android view models, created anew on every request
                module.factory(definition = DefinitionFactoryLambda(0) as Definition<AndroidProductDetailsScreenViewModel>)
                module.factory(definition = CategoryDefinitionLambda(0) as Definition<AndroidCategoryItemListScreenViewModel>)
                module.factory(definition = MenuDefinitionLambda(0) as Definition<AndroidCategoryMenuScreenViewModel>)
                module.factory(definition = SearchDefinitionLambda(0) as Definition<AndroidSearchScreenViewModel>)
                Unit
            }
            1 -> {
                val content = value as LazyListScope
                val entries = FakeSwiftlyAddressItemViewState.entries
                // Emits one item per FakeSwiftlyAddressItemViewState entry and hands the item
                // index, together with the entries, to SwiftlyAddressItemSampleItems4.
                content.items(entries.size) { index ->
                    SwiftlyAddressItemSampleItems4(entries)(this, index)
                }
                Unit
            }
            2 -> {
                // Only the cast runs here: a non-String throws ClassCastException, and a String is
                // dropped.
                value as String
                Unit
            }
            3 -> {
                // Restores a TextIndent from its saved first-line and rest-line values
                val list = value as List<Any?>
                val restoreTextUnit = { saved: Any -> TextUnit.Saver.restore(saved) }
                // If either saved entry is null, or a restore yields null, the !! throws
                // NullPointerException.
                TextIndent(
                    firstLine = list[0]?.let { restoreTextUnit.invoke(it) }!!,
                    restLine = list[1]?.let { restoreTextUnit.invoke(it) }!!,
                )
            }
            else -> {
                val module = value as Module
                // Taxonomy data layer, shared as singletons
                module.single(definition = DefinitionFactoryLambda(3) as Definition<DefaultTaxonomyRepository>)
                module.single(definition = CategoryDefinitionLambda(2) as Definition<TaxonomyApi>)
                module.single(definition = MenuDefinitionLambda(2) as Definition<DefaultTaxonomyRemoteDataSource>)
                Unit
            }
        }
    }
}
