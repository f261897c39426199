/*
 * Shows the routing link tool screen through JavaComposeBridge and ignores the column scope, the
 * view state and the change flags.
 */
package app.tordatec.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewState
import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreen
import com.caltano.platform.framework.compose.JavaComposeBridge

class TordaTecToolScreenContent : Function4<ColumnScope, TordaTecToolViewState, Composer?, Int, Unit> {
  /**
   * The screen is called with no arguments, so p1 has no effect on what is drawn.
   */
  override fun invoke(columnScope: ColumnScope,
    p1: TordaTecToolViewState, composer: Composer?, changed: Int) {
      val content: @Composable () -> Unit = {
    SwiftlyTordaTecToolScreen()
  }
      // A null composer makes the !! throw NullPointerException.
      JavaComposeBridge.invoke(content, composer!!, 1)
  }
}
