package pager

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import kotlin.jvm.internal.Ref

/**
 * Scroll by the difference between [delta] and [previousOffset], then add the consumed amount to [previousOffset].
 */
private class PagerScrollDelta(
    private val previousOffset: Ref.FloatRef,
    private val scrollScope: LazyLayoutScrollScope
) : (Float, Float) -> Unit {
    override fun invoke(delta: Float, position: Float) {
        // delta is a running total: with 10 already consumed and delta 25 this scrolls 15, and any
        // unconsumed part is retried next call.
        val offset = delta - previousOffset.element
        val consumed = scrollScope.run { scrollBy(offset) }
        previousOffset.element += consumed
    }
}
