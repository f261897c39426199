/*
 * Draws the header of the routing links list, a full-width, top-aligned column with a title row
 * above a search bar, both read from the view state. The composable body is built here and run
 * through JavaComposeBridge with the caller's composer.
 */
package app.tordatec.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The column scope and the changed flags are not used, and composer must be non-null.
 */
class RoutingLinksListContent : Function4<ColumnScope, TordaTecToolViewLinksViewState, Composer?, Int, Unit> {
  override fun invoke(columnScope: ColumnScope,
    it: TordaTecToolViewLinksViewState, composer: Composer?, changed: Int) {
      // The lambda captures the state passed to this call, so the title and the search bar show
      // that state.
      val content: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The row's header padding and the text's own title padding both apply, so they add up below
      // the title.
      Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.headerBottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        SwiftlyText(
          viewState = it.titleText,
          modifier =
            Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.titleBottomPadding),
        )
      }
      SwiftlySearchBar(state = it.searchLinksViewState)
    }
  }
      // A null composer throws NullPointerException here, and a fixed value is passed in place of
      // changed.
      JavaComposeBridge.invoke(content, composer!!, 1)
  }
}
