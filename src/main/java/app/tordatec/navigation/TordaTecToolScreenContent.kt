package app.tordatec.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewState
import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreen

/**
 * Draws the routing link tool screen; the column scope and view state are not used.
 */
class TordaTecToolScreenContent :
  @Composable (ColumnScope, TordaTecToolViewState) -> Unit {
  @Composable
  override fun invoke(
    columnScope: ColumnScope,
    p1: TordaTecToolViewState,
  ) {
    SwiftlyTordaTecToolScreen()
  }
}
