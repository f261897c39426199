/*
 * Renders a description block with a headline from the screen view state above the given body
 * text, in a full-width column with vertical padding. The headline's state also drives the body's
 * skeleton flag, so both show loading placeholders together. Both children carry test tags so that
 * UI tests can find them.
 */
package app.productdetails.lazy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.util.testTag.TestTag

class ProductDetailsTextItem(
    private val viewState: ProductDetailsScreenViewState,
    private val text: String
) {
    @Composable
    fun Content() {
        // The value is read once, so the headline and the skeleton check use the same value.
        val headlineViewState = viewState.descriptionHeadlineViewState
        Column(
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.e)
                .fillMaxWidth(),
        ) {
            SwiftlyHeadline(headlineViewState, modifier = Modifier.testTag(TestTag.SwiftlyHeadlineProductDetails))
            // Only the body text gets horizontal padding here. Its color is read from
            // LocalSwiftlyColors during composition, so it follows whatever colors the caller
            // provides.
            SwiftlyText(
                text = text,
                modifier =  Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SwiftlySpacing.e)
                    .testTag(TestTag.SwiftlyTextProductDetails),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
                skeleton = headlineViewState is SwiftlyHeadlineViewState.Skeleton,
            )
        }
    }
}
