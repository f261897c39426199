@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.di

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.animation.OffsetBoxLambda
import app.animation.DradaNixLambda
import app.animation.OffsetVectorLambda2
import app.animation.SizeToVectorConverter
import app.animation.PermissionsModuleLambda
import app.animation.RectVectorLambda
import app.animation.NavigationTrackingModuleLambda
import app.animation.VectorValueLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlysortoptions.SwiftlySortOptions
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRemoteDataSource
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModelAndroid
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 1 is a composable body taking a Composer and an Int. Kind 0 and every other value are Koin
 * definitions taking a scope and parameters, and the wrong argument types throw
 * ClassCastException.
 */
class DealDetailsSortAndSegmentsFactory(
    val kind: Int,
) : Function2<Any, Any, Any?> {
    override operator fun invoke(
        p0: Any,
        p1: Any,
    ): Any? = when (kind) {
        0 -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            val viewModel = scope.get<DealDetailsViewModel>(qualifier = null, parameters = null)
            DealDetailsViewModelAndroid(viewModel)
        }
        1 -> {
            val composer = p0 as Composer
            val int = p1 as Int
            val impl = composer as ComposerImpl
            // When the low two bits of int equal 2, no input changed and the body may skip: 6
            // gives 2 and may skip, while 7 gives 3 and runs.
            if (impl.shouldExecute(parametersChanged = (int and 0x3) != 0x2, flags = int and 0x1)) {
                val spacing = SwiftlySpacing.e
                Spacer(modifier = Modifier.height(height = spacing))
                val header = SwiftlyHeadlineViewState.Simple(label = "Sort by")
                val style = SwiftlySelectStyle.Radio
                // Click handlers are created once and kept across recompositions.
                var newestClicked = impl.rememberedValue()
                if (newestClicked === Composer.Empty) {
                    newestClicked = OffsetBoxLambda(1)
                    impl.updateRememberedValue(newestClicked)
                }
                // Each group starts with Newest as its only selected option, and the selection is
                // fixed in these states.
                val newest = SwiftlySelectViewState(id = "2", title = "Newest", style = style, selected = true, clicked = newestClicked as OffsetBoxLambda)
                // Remembered values are read by position, so these eight reads must keep their
                // order. Reordering them hands a stored handler to a different cast and throws
                // ClassCastException.
                var featuredClicked = impl.rememberedValue()
                if (featuredClicked === Composer.Empty) {
                    featuredClicked = DradaNixLambda(3)
                    impl.updateRememberedValue(featuredClicked)
                }
                val featured = SwiftlySelectViewState(id = "3", title = "Featured", style = style, selected = false, clicked = featuredClicked as DradaNixLambda)
                var savingsClicked = impl.rememberedValue()
                if (savingsClicked === Composer.Empty) {
                    savingsClicked = OffsetVectorLambda2(2)
                    impl.updateRememberedValue(savingsClicked)
                }
                val savings = SwiftlySelectViewState(id = "4", title = "Most Savings", style = style, selected = false, clicked = savingsClicked as OffsetVectorLambda2)
                var popularClicked = impl.rememberedValue()
                if (popularClicked === Composer.Empty) {
                    popularClicked = SizeToVectorConverter(1)
                    impl.updateRememberedValue(popularClicked)
                }
                // The first group has ids 2 to 5 under label 1 and carries the Sort by header.
                SwiftlySortOptions(
                    SwiftlySortOptionsViewState(label = "1", header = header, groups = arrayOf(
                        newest,
                        featured,
                        savings,
                        SwiftlySelectViewState(id = "5", title = "Most Popular", style = style, selected = false, clicked = popularClicked as SizeToVectorConverter),
                    ).asList()),
                )
                // The same spacing value pads all sides of the spacer that separates the two
                // groups.
                Spacer(modifier = Modifier.padding(all = spacing))
                var newestClicked1 = impl.rememberedValue()
                if (newestClicked1 === Composer.Empty) {
                    newestClicked1 = PermissionsModuleLambda(2)
                    impl.updateRememberedValue(newestClicked1)
                }
                val newest1 = SwiftlySelectViewState(id = "7", title = "Newest", style = style, selected = true, clicked = newestClicked1 as PermissionsModuleLambda)
                var featuredClicked1 = impl.rememberedValue()
                if (featuredClicked1 === Composer.Empty) {
                    featuredClicked1 = RectVectorLambda(1)
                    impl.updateRememberedValue(featuredClicked1)
                }
                val featured1 = SwiftlySelectViewState(id = "8", title = "Featured", style = style, selected = false, clicked = featuredClicked1 as RectVectorLambda)
                var savingsClicked1 = impl.rememberedValue()
                if (savingsClicked1 === Composer.Empty) {
                    savingsClicked1 = NavigationTrackingModuleLambda(2)
                    impl.updateRememberedValue(savingsClicked1)
                }
                val savings1 = SwiftlySelectViewState(id = "9", title = "Most Savings", style = style, selected = false, clicked = savingsClicked1 as NavigationTrackingModuleLambda)
                var popularClicked1 = impl.rememberedValue()
                if (popularClicked1 === Composer.Empty) {
                    popularClicked1 = VectorValueLambda(1)
                    impl.updateRememberedValue(popularClicked1)
                }
                // The second group repeats the four options with ids 7 to 10 under label 6, has no
                // header and keeps its own remembered handlers.
                SwiftlySortOptions(
                    SwiftlySortOptionsViewState(label = "6", groups = arrayOf(
                        newest1,
                        featured1,
                        savings1,
                        SwiftlySelectViewState(id = "10", title = "Most Popular", style = style, selected = false, clicked = popularClicked1 as VectorValueLambda),
                    ).asList()),
                )
            } else {
                // Skipping keeps both groups and their remembered handlers from the previous
                // composition.
                impl.skipToGroupEnd()
            }
        }
        else -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            // The segments remote data source needs only the ad segments API from the scope.
            val api = scope.get<DefaultApi>(qualifier = null, parameters = null)
            DefaultShopperSegmentsRemoteDataSource(segmentApi = api)
        }
    }
}
