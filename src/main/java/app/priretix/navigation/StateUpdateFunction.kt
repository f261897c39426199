/*
 * Wraps callbacks that each need one captured value. Tag 0 fills a Boolean navigation argument
 * from a start event, tag 1 scrolls a ScrollState by a delta, and other tags set search-history
 * visibility from an intent. Both captured and p1 are cast in each branch, so the constructor's
 * value must match the type that tag expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.priretix.navigation

import androidx.compose.foundation.ScrollState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryIntent
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import kotlin.math.roundToInt

// Several lambda bodies sharing one captured value, selected by tag.
class StateUpdateFunction(
    private val captured: Any,
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val event = captured as ExternalEvent
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.nullable = false
                val selector = event as? PrireTixStartEvent.StartPrireTix
                // Any event other than StartPrireTix leaves the default at true.
                builder.defaultValue = if (selector != null) selector.showFlyersButton else true
                Unit
            }

            1 -> {
                // Applies a scroll delta and keeps the fractional rest for the next call.
                val state = captured as ScrollState
                val delta = p1 as Float
                // Example: value 10, accumulator 0.3, delta 2.4 and max 100 give absolute 12.7 and
                // consumed 2.7, leaving value 13 and accumulator -0.3, and the call returns 2.4.
                // Clamped: value 98 and delta 5 leave value 100 and the call returns 2.
                val absolute = state.value + delta + state.accumulator
                val newValue = absolute.coerceIn(0f, state.maxValue.toFloat())
                val changed = absolute != newValue
                val consumed = newValue - state.value
                val consumedInt = consumed.roundToInt()
                state.value = state.value + consumedInt
                state.accumulator = consumed - consumedInt
                if (changed) consumed else delta
            }

            else -> {
                val intent = captured as SearchHistoryIntent
                val state = p1 as SearchHistoryModelState
                // Throws ClassCastException unless the captured intent is OnShowHistory.
                state.copy(showHistory = (intent as SearchHistoryIntent.OnShowHistory).showHistory)
            }
        }
    }
}
