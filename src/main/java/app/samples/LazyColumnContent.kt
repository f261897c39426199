/*
 * Fills a lazy list with three items in a fixed order: a CarouselContentSlot built over
 * leadingItems, a shared prebuilt composable lambda, then a HorizontalListPreviewLambda9 over
 * trailingItems. Both lists are untyped, and trailingItems is cast to a SwiftlyCalreNiaViewState
 * list only when the third item's content runs, not when the object is built.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyFixedSizeImageCarouselSampleScreenKt`
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import compose.coupon.CarouselContentSlot

public class LazyColumnContent(
    private val leadingItems: List<*>,
    private val trailingItems: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Leading items
        lazyListScope.item(
            content = { CarouselContentSlot(payload = leadingItems, caseIndex = 1)(this) },
        )

        // The middle item reuses one shared lambda instance, so its content does not depend on
        // either list.
        lazyListScope.item(
            content = `ComposableSingletons$SwiftlyFixedSizeImageCarouselSampleScreenKt`.fixedSizeImageCarouselLambda,
        )

        // Carousel Items
        lazyListScope.item(
            content = {
                with(HorizontalListPreviewLambda9(trailingItems as List<SwiftlyCalreNiaViewState>)) { invoke() }
            },
        )
    }
}
