package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyButtonSampleScreenKt`
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent4
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent8
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent12
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent16
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent20
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent24
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent28
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent32
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent36
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent40
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent44
import com.caltano.platform.compose.lanrarel.ui.SampleItemContent48
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory3
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory7
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory11
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory15
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory19
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory23
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory27
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory31
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory35
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory39
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory43
import com.caltano.platform.compose.lanrarel.ui.SampleItemFactory47
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

public class SwitchableFunction1(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Index 0 fills a button list, index 1 builds a failed coupon card state from a string,
        // and any other index derives an age verification state.
        when (caseIndex) {
            0 -> {
                val listScope = input as LazyListScope
                with(listScope) {
                    // This header comes before the first six button sections.
                    item(content = `ComposableSingletons$SwiftlyButtonSampleScreenKt`.sampleButtonsLambda)
                    // Each section adds one row per SwiftlyButtonState entry, so a new enum
                    // constant adds a row to all twelve sections. With N entries this case adds 2
                    // + 12·N items; for example, 3 entries give 38. The factory and the content
                    // take the same list so that row i refers to the same entry in both.
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory3(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent4(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory7(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent8(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory11(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent12(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory15(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent16(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory19(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent20(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory23(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent24(SwiftlyButtonState.entries),
                    )
                    // The second header marks where the last six sections begin; the sections
                    // after it show under it in this order.
                    item(content = `ComposableSingletons$SwiftlyButtonSampleScreenKt`.sampleButtonsAltLambda)
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory27(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent28(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory31(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent32(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory35(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent36(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory39(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent40(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory43(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent44(SwiftlyButtonState.entries),
                    )
                    items(
                        count = SwiftlyButtonState.entries.size,
                        key = null,
                        contentType = SampleItemFactory47(SwiftlyButtonState.entries),
                        itemContent = SampleItemContent48(SwiftlyButtonState.entries),
                    )
                }
                // The list is built through the scope calls, so there is no value to return.
                return Unit
            }
            1 -> {
                val str = input as String
                // The string goes to create unchanged, whether or not it is empty.
                return SwiftlyHCouponCardViewState.Content.Failed.create(str)
            }
            else -> {
                val stateIn = input as AgeVerificationDetailsModelState
                // Only isCongrubabsOptionAvailable is overridden, forced to false even when it is
                // already false; every other value is taken from the incoming state.
                return stateIn.copy(
                    isCongrubabsOptionAvailable = false,
                )
            }
        }
    }
}
