/*
 * Renders the all-coupons screen from the coupons list view model's state and picks its content
 * from the data load state. A failure that carries an empty-state view shows that view, a loaded
 * state shows the vertical list, and loading or not-yet-started states show a centered progress
 * spinner. The state flow is collected as Compose state, so each emission recomposes the screen
 * and chooses the branch again. One remembered VisibilitySpace is shared by two parts: the outer
 * column registers it as a visibility container, and the list receives it through
 * LocalViewStateFake.
 */
package com.caltano.platform.compose.flyers.allcoupons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.testTag.TestTag

@Suppress("LongMethod")
@Composable
internal fun ViewAllCouponsScreen(
  viewModel: AndroidViewAllCouponsViewModel,
) {
  // Only the nested coupons list view model drives this screen; nothing else on viewModel is read
  // here.
  val couponsListViewModel = viewModel.couponsListViewModel

  // The current viewState is the initial value, so the first composition has a state before the
  // flow emits; later emissions replace it and recompose.
  val state = couponsListViewModel.viewStateFlow.collectAsState(couponsListViewModel.viewState)

  val commonDisplayError = state.value.commonViewState.commonDisplayError

  // Remembered so one VisibilitySpace instance survives recompositions, because the container
  // modifier below and the list's composition local must see the same object.
  val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .setAsVisibilityContainer(visibilitySpace.value),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val scrollState = rememberScrollState()
    Column(
      modifier = Modifier.verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      when (state.value.commonViewState.dataLoadState) {
        is LoadState.Failed -> Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.Start,
        ) {
          // Only an EmptyState error draws anything; any other failure leaves this column blank.
          if (commonDisplayError is CommonDisplayError.EmptyState) {
            SwiftlyEmptyState(
              state = commonDisplayError.emptyStateViewState,
            )
          }
        }

        // A Loaded state whose verticalListViewState is null renders nothing, because let skips
        // its block.
        LoadState.Loaded -> state.value.verticalListViewState?.let {
          // The list reads visibilitySpace through this local, which ties its items to the
          // container set on the outer column.
          CompositionLocalProvider(
            LocalViewStateFake provides visibilitySpace.value,
          ) {
            SwiftlyVerticalList(state = it)
          }
        }

        is LoadState.Loading, LoadState.Initialized -> {
          Box(
            modifier = Modifier.fillMaxSize(),
          ) {
            // The spinner is tinted from the current Swiftly color theme and tagged so tests can
            // locate it.
            CircularProgressIndicator(
              modifier = Modifier
                .align(Alignment.Center)
                .testTag(TestTag.CircularProgressIndicator),
              color = LocalSwiftlyColors.current.accentsPrimary,
            )
          }
        }
      }
    }
  }
}
