/*
 * Returns a function that takes an integer selector and then one untyped value. Selector 1 treats
 * the value as a LazyListScope and adds two list items, whose content is totalActionLambda1 and
 * totalActionLambda2. Every other selector only casts the value to String.
 */
package app.loyalty

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.totalActionLambda1
import com.caltano.platform.compose.lanrarel.ui.totalActionLambda2

// The selector picks which of the grouped lambdas runs.
val ComposeSampleLambda = { counter: Int ->
    { value: Any? ->
        when (counter) {
            0 -> {
                value as String
                Unit
            }
            // The order of the two item calls sets their order in the lazy list. Both lambdas are
            // cast to the item content type, so a lambda of any other type throws
            // ClassCastException.
            1 -> {
                val content = value as LazyListScope
                content.item(content = totalActionLambda1 as @Composable LazyItemScope.() -> Unit)
                content.item(content = totalActionLambda2 as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            else -> {
                value as String
                Unit
            }
        }
    }
}
