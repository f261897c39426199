/*
 * Fills a lazy list with four count badge entries, each added as a separate item whose content
 * comes from one shared holder object.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`

/** Adds the count badge sample items to a `LazyColumn`. */
internal class LazyColumnItemsLambda : (LazyListScope) -> Unit {
  /**
   * Call order sets list order: firstItem is appended before secondItem, and so on, after any
   * items the scope already holds.
   */
  override fun invoke(scope: LazyListScope) {
    scope.item(content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.firstItem)
    scope.item(content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.secondItem)
    scope.item(content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.thirdItem)
    scope.item(content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.fourthItem)
  }
}
