/*
 * Dispatches one untyped argument by caseIndex and returns either Unit or a state derived from the
 * input. Index 0 fills a LazyListScope with button sample rows, index 1 only checks that its input
 * is a String, and any other index maps an AgeVerificationDetailsModelState. In the list case
 * every block reads SwiftlyButtonState.entries for its count and passes that same list to its
 * contentType and itemContent objects, so the index each row gets always lies in 0 until
 * entries.size.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonPrimaryItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonAnimatedItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleItems12
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleItems16
import com.caltano.platform.compose.lanrarel.ui.TertiaryButtonItem
import com.caltano.platform.compose.lanrarel.ui.ClipButtonItem
import com.caltano.platform.compose.lanrarel.ui.IconButtonItem
import com.caltano.platform.compose.lanrarel.ui.AnimatedIconButtonItem
import com.caltano.platform.compose.lanrarel.ui.PrimaryButtonItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSecondaryItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonTertiaryItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonClipItem
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonPrimaryKey
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSecondaryKey
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleItems11
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleItems15
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleItems19
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonTertiaryKey
import com.caltano.platform.compose.lanrarel.ui.IconButtonType
import com.caltano.platform.compose.lanrarel.ui.AnimatedIconButtonType
import com.caltano.platform.compose.lanrarel.ui.PrimaryButtonType
import com.caltano.platform.compose.lanrarel.ui.TrailingButtonType
import com.caltano.platform.compose.lanrarel.ui.TertiaryButtonType
import com.caltano.platform.compose.lanrarel.ui.ClipButtonType
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.ui.componentCore.SwiftlyButtonState

public class SwitchableFunction1(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Index 0 fills a button list, index 1 ignores a string (a failed coupon card tap),
        // and any other index derives an age verification state.
        when (caseIndex) {
            // caseIndex is fixed per instance, so a given instance always takes the same branch; a
            // cast that does not match its branch throws ClassCastException.
            0 -> {
                val listScope = input as LazyListScope
                with(listScope) {
                    // Header row; a new FilledButtonsTextItem is built each time the row composes
                    // and is invoked with the LazyItemScope as its argument.
                    item { FilledButtonsTextItem()(this) }
                    // With key = null the row position acts as the key, so row state follows
                    // position. With n states, the twelve blocks plus two single items give 2 +
                    // 12n rows; for example, 4 states give 50 rows.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = { SwiftlyButtonPrimaryKey(SwiftlyButtonState.entries)(it) },
                        itemContent = { SwiftlyButtonPrimaryItem(SwiftlyButtonState.entries)(this, it) },
                    )
                    // Same shape as the block above, but the row content comes from
                    // SwiftlyButtonAnimatedItem.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = { SwiftlyButtonSecondaryKey(SwiftlyButtonState.entries)(it) },
                        itemContent = { SwiftlyButtonAnimatedItem(SwiftlyButtonState.entries)(this, it) },
                    )
                    // From here on some blocks pass the contentType object directly rather than
                    // wrapping it in a lambda; either way it maps a row index to a type, and rows
                    // with equal types can share compositions.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SwiftlyButtonSampleItems11(SwiftlyButtonState.entries),
                        itemContent = { SwiftlyButtonSampleItems12(SwiftlyButtonState.entries)(this, it) },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SwiftlyButtonSampleItems15(SwiftlyButtonState.entries),
                        itemContent = { SwiftlyButtonSampleItems16(SwiftlyButtonState.entries)(this, it) },
                    )
                    // The with form calls the object's invoke with only the index, while the
                    // blocks above pass the LazyItemScope and the index explicitly.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SwiftlyButtonSampleItems19(SwiftlyButtonState.entries),
                        itemContent = { with(TertiaryButtonItem(SwiftlyButtonState.entries)) { invoke(it) } },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = { SwiftlyButtonTertiaryKey(SwiftlyButtonState.entries)(it) },
                        itemContent = { with(ClipButtonItem(SwiftlyButtonState.entries)) { invoke(it) } },
                    )
                    // The only other single row; it sits between the first six state blocks and
                    // the last six.
                    item { ButtonWidthDropdownItems() }
                    // The next three blocks pair a type object and an item object built from the
                    // same entries list.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = IconButtonType(SwiftlyButtonState.entries),
                        itemContent = { with(IconButtonItem(SwiftlyButtonState.entries)) { invoke(it) } },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = AnimatedIconButtonType(SwiftlyButtonState.entries),
                        itemContent = { with(AnimatedIconButtonItem(SwiftlyButtonState.entries)) { invoke(it) } },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = PrimaryButtonType(SwiftlyButtonState.entries),
                        itemContent = { with(PrimaryButtonItem(SwiftlyButtonState.entries)) { invoke(it) } },
                    )
                    // The last three blocks go back to passing the scope and index explicitly to
                    // the item object.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = TrailingButtonType(SwiftlyButtonState.entries),
                        itemContent = { SwiftlyButtonSecondaryItem(SwiftlyButtonState.entries)(this, it) },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = TertiaryButtonType(SwiftlyButtonState.entries),
                        itemContent = { SwiftlyButtonTertiaryItem(SwiftlyButtonState.entries)(this, it) },
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = ClipButtonType(SwiftlyButtonState.entries),
                        itemContent = { SwiftlyButtonClipItem(SwiftlyButtonState.entries)(this, it) },
                    )
                }
                // The function type returns Any?, so the list case has to return Unit explicitly.
                return Unit
            }
            1 -> {
                // The failed coupon card's default tap action: it ignores the string.
                input as String
                // The cast alone decides success: any non-String input throws here.
                return Unit
            }
            else -> {
                // A wrong input type throws here, before copy runs.
                val stateIn = input as AgeVerificationDetailsModelState
                // Only shouldShowLoadingIndicator is overridden, forced to false even when it is
                // already false; every other value is taken from the incoming state.
                return stateIn.copy(
                    shouldShowLoadingIndicator = false,
                )
            }
        }
    }
}
