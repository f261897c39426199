package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.util.logger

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
            // The items appear in the list in the order they are added here.
            1 -> (p1 as LazyListScope).run {
                item {
                    pageIndicatorSample1()
                }
                item {
                    pageIndicatorSample2()
                }
                item {
                    pageIndicatorSample3()
                }
                item {
                    pageIndicatorSample4()
                }
            }
            else -> (p1 as String).let {
                logger.d { "SwiftlyHProductCard 'Reg Price' tapped" }
            }
        }
    }
}
