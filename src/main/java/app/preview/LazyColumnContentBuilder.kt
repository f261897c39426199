/*
 * Variant-selected preview callbacks: variant 0 reads a ViewInfo's file name, variant 1 fills a
 * LazyListScope with three composable items, and the remaining variants cast a String and return
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.tooling.ViewInfo
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`

// variant selects the behaviour of invoke
class LazyColumnContentBuilder(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> (arg as ViewInfo).fileName
        1 -> {
            // Items are added as lambda-1, lambda-2, then lambda-3, and the list shows them in
            // that order.
            val scope = arg as LazyListScope
            scope.item(content = `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-1`)
            scope.item(content = `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-2`)
            scope.item(content = `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-3`)
            Unit
        }
        else -> {
            arg as String
            Unit
        }
    }
}
