/*
 * Builds one of three things, chosen by an integer kind fixed at construction: an Android wrapper
 * of the deal details view model, a shopper segments data source backed by the segments API, or a
 * composable that shows two sort option lists. Kind 0 and any kind other than 1 read their two
 * arguments as a Koin scope and its parameter holder. Kind 1 reads them as a composer and an int
 * and hands them to a shared composable lambda. Arguments of the wrong type for a kind fail at the
 * cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.di

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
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
            // The view model comes from the scope as is, and each call wraps it in a new
            // Android-facing object.
            DealDetailsViewModelAndroid(viewModel)
        }
        // The composable body runs with the caller's composer, which skips it when no input changed.
        1 -> sortOptionsSample.invoke(p0 as Composer, p1 as Int)
        else -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            val api = scope.get<DefaultApi>(qualifier = null, parameters = null)
            // Every kind other than 0 or 1, negatives included, reaches this branch and builds a
            // new data source around the API client from the scope.
            DefaultShopperSegmentsRemoteDataSource(segmentApi = api)
        }
    }
}

/**
 * This lambda is held in a file-level value, so every kind-1 call reuses the same instance instead
 * of creating one.
 */
private val sortOptionsSample = composableLambdaInstance(-1, true, @Composable {
    // The same spacing value sets both the top spacer height and the gap between the two lists.
    val spacing = SwiftlySpacing.e
    Spacer(modifier = Modifier.height(height = spacing))
    // Only the first list gets a headline, because the second view state is built without one.
    val header = SwiftlyHeadlineViewState.Simple(title = "Sort by")
    val style = SwiftlySelectStyle.Radio
    // Click handlers are created once and kept across recompositions.
    val newestClicked = remember { OffsetBoxLambda(1) }
    // Newest is passed checked and the other three unchecked, in both lists. These are literals,
    // so the selection shown comes only from these arguments.
    val newest = SwiftlySelectViewState(id = "2", text = "Newest", style = style, checked = true, onCheckedChange = { newestClicked(it) })
    val featuredClicked = remember { DradaNixLambda(3) }
    val featured = SwiftlySelectViewState(id = "3", text = "Featured", style = style, checked = false, onCheckedChange = { featuredClicked(it) })
    val savingsClicked = remember { OffsetVectorLambda2(2) }
    val savings = SwiftlySelectViewState(id = "4", text = "Most Savings", style = style, checked = false, onCheckedChange = { savingsClicked(it) })
    val popularClicked = remember { SizeToVectorConverter(1) }
    // Ids 1 to 5 belong to the first list and 6 to 10 to the second, which keeps every option id
    // distinct across both lists.
    SwiftlySortOptions(
        SwiftlySortOptionsViewState(id = "1", headlineViewState = header, options = arrayOf(
            newest,
            featured,
            savings,
            SwiftlySelectViewState(id = "5", text = "Most Popular", style = style, checked = false, onCheckedChange = { popularClicked(it) }),
        ).asList()),
    )
    // An empty Spacer padded on all sides by the spacing value measures twice that value in
    // height, so the gap between the lists is double the top spacer.
    Spacer(modifier = Modifier.padding(all = spacing))
    val newestClicked1 = remember { PermissionsModuleLambda(2) }
    val newest1 = SwiftlySelectViewState(id = "7", text = "Newest", style = style, checked = true, onCheckedChange = { newestClicked1(it) })
    val featuredClicked1 = remember { RectVectorLambda(1) }
    val featured1 = SwiftlySelectViewState(id = "8", text = "Featured", style = style, checked = false, onCheckedChange = { featuredClicked1(it) })
    val savingsClicked1 = remember { NavigationTrackingModuleLambda(2) }
    val savings1 = SwiftlySelectViewState(id = "9", text = "Most Savings", style = style, checked = false, onCheckedChange = { savingsClicked1(it) })
    val popularClicked1 = remember { VectorValueLambda(1) }
    SwiftlySortOptions(
        SwiftlySortOptionsViewState(id = "6", options = arrayOf(
            newest1,
            featured1,
            savings1,
            SwiftlySelectViewState(id = "10", text = "Most Popular", style = style, checked = false, onCheckedChange = { popularClicked1(it) }),
        ).asList()),
    )
})
