/*
 * Dispatches on caseIndex: case 0 makes sure a URL string has a scheme, case 1 adds four
 * page-indicator sample items to a LazyListScope, and other cases log a price tap.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.util.logger
import app.samples.PageIndicatorArrowsSampleItem
import app.samples.PageIndicatorItem
import app.samples.PageIndicatorItem2
import app.samples.PageIndicatorSampleItem

class UrlOrLazyContentFunction(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (p1 as String).let {
                when {
                    it.startsWith("http://") -> it
                    it.startsWith("https://") -> it
                    else -> "https://$it"
                }
            }
            1 -> (p1 as LazyListScope).run {
                item {
                    PageIndicatorSampleItem()
                }
                item {
                    PageIndicatorArrowsSampleItem()
                }
                item {
                    PageIndicatorItem()
                }
                item {
                    // The PageIndicatorItem2 instance is invoked with the item scope as its
                    // argument.
                    PageIndicatorItem2()(this)
                }
            }
            else -> (p1 as String).let {
                logger.d { "SwiftlyHProductCard 'Reg Price' tapped" }
            }
        }
    }
}
