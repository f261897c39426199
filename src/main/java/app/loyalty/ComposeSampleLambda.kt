package app.loyalty

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyTotalActionSampleScreenKt`

// The selector picks which of the grouped lambdas runs.
val ComposeSampleLambda = { counter: Int ->
    { value: Any? ->
        when (counter) {
            // Selector 0 and any unmatched selector only check that value is a String; anything
            // else throws ClassCastException.
            0 -> {
                value as String
                Unit
            }
            1 -> {
                val content = value as LazyListScope
                // The call order here is the display order.
                content.item(content = `ComposableSingletons$SwiftlyTotalActionSampleScreenKt`.firstItem)
                content.item(content = `ComposableSingletons$SwiftlyTotalActionSampleScreenKt`.secondItem)
                Unit
            }
            else -> {
                value as String
                Unit
            }
        }
    }
}
