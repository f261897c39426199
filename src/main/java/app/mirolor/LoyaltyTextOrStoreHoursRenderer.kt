/*
 * Chooses between two composable renderers by the runtime type of an untyped state: store hours
 * drawn as day rows, or a MiroLor subtitle item.
 */
package app.mirolor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.DayRowsColumn
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState

/**
 * Store hours become an AnimatedVisibilityScope lambda and MiroLorViewState becomes a
 * LazyItemScope item. Any other state gives null, so callers must check the result's type before
 * invoking it.
 */
internal fun loyaltyTextOrStoreHoursRenderer(state: Any): Any? =
  when (state) {
    is SwiftlyStoreHoursViewState -> {
      // DayRowsColumn receives the whole store hours state, and the AnimatedVisibilityScope
      // receiver lets it run inside an animated visibility block.
      val storeHours: @Composable AnimatedVisibilityScope.() -> Unit = { DayRowsColumn(state) }
      storeHours
    }

    is MiroLorViewState -> {
      // The subtitle spans the width with medium padding on every side and is cut off after five
      // lines.
      val textItem: @Composable LazyItemScope.() -> Unit = {
        SwiftlyText(
          viewState = state.subtitleText,
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(SwiftlySpacing.medium),
          maxLines = 5,
        )
      }
      textItem
    }

    else -> {
      // Any state type other than the two above ends here with no renderer.
      null
    }
  }
