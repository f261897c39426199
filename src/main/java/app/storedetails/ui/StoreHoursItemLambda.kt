/*
 * Renders a stored SwiftlyStoreHoursViewState as one lazy-list item, so a list can take an
 * instance of the class in place of an item lambda.
 */
package app.storedetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Composable lambda for StoreHours row in Department Hours section.
 */
class StoreHoursItemLambda(
  val viewState: SwiftlyStoreHoursViewState,
) : @Composable (LazyItemScope) -> Unit {

  /**
   * The LazyItemScope argument goes unused, so output depends only on viewState.
   */
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Every instance gets the same test tag.
    SwiftlyStoreHours(
      viewState,
      modifier = Modifier.testTag(TestTag.StoreDetailsDepartmentOpeningHours),
    )
  }
}
