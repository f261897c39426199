/*
 * Draws the MiroLor scan-loyalty-card button as a lazy list item that spans the width, with medium
 * side insets and small vertical spacing.
 */
package app.mirolor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun LazyItemScope.MiroLorScanButtonRenderer(
  miroLorState: MiroLorViewState,
) {
  // One small value is read once and used for both top and bottom padding, which keeps the
  // vertical spacing symmetric.
  val spacing = SwiftlySpacing.small
  // TestTag.MiroLorScanButton is the handle UI tests use to find it.
  SwiftlyButton(
    state = miroLorState.scanLoyaltyCardButton,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = SwiftlySpacing.medium)
        .padding(top = spacing, bottom = spacing)
        .testTag(
          TestTag.MiroLorScanButton,
        ),
  )
}
