/*
 * Picks one of four bodies by switchId on each call. Id 0 and the default resolve a dependency
 * from a Koin Scope and build the object around it. Id 1 runs an alert preview against a Composer
 * using its changed flags, and id 2 reads the numeric weight of a FontWeight passed as the second
 * argument.
 */
@file:OptIn(InternalComposeApi::class)

package app.di.factories

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.font.FontWeight
import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlertPreviewKt
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import org.koin.core.scope.Scope

class DefinitionFactoryLambda(val switchId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val scope = value as Scope
                AndroidProductDetailsScreenViewModel(viewModel = scope.get<ProductDetailsScreenViewModel>())
            }
            1 -> {
                val composer = value as Composer
                val changed = value1 as Int
                // Draws the preview unless the group can be skipped
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyAlertPreviewKt.SwiftlyAlertPreview(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The first argument is not read here.
            2 -> (value1 as FontWeight).weight
            else -> {
                val scope = value as Scope
                DefaultTaxonomyRepository(taxonomyRemoteDataSource = scope.get<DefaultTaxonomyRemoteDataSource>())
            }
        }
    }
}
