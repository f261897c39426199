/*
 * Adds the cart's rows to a lazy list: an optional headline, the editable item rows when the list
 * is expanded, and a closing item with the receipt and a centered coupons notice. It only reads
 * the given content state; the editable rows also receive a map state created here.
 */
package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import app.swipeable.SwiftlyHeadlineItemContent
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.lazyEditableItems
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceipt
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState
import com.caltano.platform.util.testTag.TestTag

fun LazyListScope.CartLazyColumnContent(cartContent: CartContentViewState.Content) {
    val cartEditableListState = cartContent.editableListViewState
    // A headline item is added only when a headline exists; the builder returns a function that is
    // then run with this item's scope.
    cartEditableListState.headline?.let { headlineState -> item { SwiftlyHeadlineItemContent(headlineState)(this) } }
    // Starts as an empty map on each call and is handed to the editable rows as their itemsHeight.
    val pressedIds = mutableStateOf(emptyMap<String, Int>())

    // When collapsed, no rows are added, but the headline and the closing item still appear.
    if (cartEditableListState.isExpanded) {
        // Rows are keyed by position, so per-row state follows the index rather than the item.
        lazyEditableItems(
            state = cartEditableListState,
            itemsHeight = pressedIds,
        )
    }

    // Receipt and notice share one item, so they scroll together and always end the list.
    item {
        SwiftlyReceipt(cartContent.swiftlyReceiptViewState)
        SwiftlyText(
            modifier = Modifier
                .background(LocalSwiftlyColors.current.layoutSurfaceLow, RectangleShape)
                .fillMaxWidth()
                .padding(SwiftlySpacing.d)
                .wrapContentHeight()
                .testTag(TestTag.CouponsNotSupportedText),
            viewState = cartContent.couponsNotSupportedTextViewState,
            textAlignValue = TextAlign.Center
        )
    }
}
