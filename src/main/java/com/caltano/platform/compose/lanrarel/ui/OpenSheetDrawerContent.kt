/*
 * Supplies the body of a refine drawer as a ColumnScope extension operator, so a caller holding an
 * instance can invoke it inside a Column. The shared openSheet state picks the drawer: a
 * sort-by-only drawer built from orderingMethods, a brand and in-store drawer with fixed tiles and
 * one row toggle, or a brand drawer of 100 generated tiles that report clicks through
 * onBrandToggle. Clear all and Apply write null into openSheet. On the next composition that lands
 * in the empty branch, which draws nothing.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawer
import com.caltano.platform.ui.componentCore.SwiftlyRefineApplyViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineClearAllViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

/**
 * openSheet is shared with the caller: this class reads it to choose a drawer and writes null to
 * it to close one, and any other writer switches the drawer the same way.
 */
internal class OpenSheetDrawerContent(
  private val orderingMethods: List<SwiftlyRefineOrderingMethodViewState>,
  private val openSheet: MutableState<OpenSheet?>,
  private val onBrandToggle: (String) -> Unit,
) {
  @Composable
  operator fun ColumnScope.invoke() {
    // Reading openSheet.value inside this composable subscribes to it, so any change recomposes
    // the drawer.
    when (openSheet.value) {
      OpenSheet.REFINE_SORT_BY -> {
        // orderingMethods must be non-empty when this sheet opens, because first() throws on an
        // empty list; its first entry is shown as the selected ordering.
        SwiftlyRefineDrawer(
          state = SwiftlyRefineDrawerViewState.SortByOnly(
            selectedOrdering = orderingMethods.first(),
            availableOrderings = orderingMethods,
            onApplyClicked = {},
          ),
        )
      }

      // Tiles and the toggle are fixed values: Tide starts checked and the other three start
      // unchecked, and the toggle has id "1" and starts off.
      OpenSheet.REFINE_BY_BRAND_AND_IN_STORE -> {
        SwiftlyRefineDrawer(
          state = SwiftlyRefineDrawerViewState.BrandAndRowToggles(
            pribeRo = listOf(
              SwiftlyPribeRoViewState(
                headline = "Brand",
                isExpanded = true,
                onClickExpand = {},
                tiles = listOf(
                  SwiftlyRalvaRexViewState(
                    text = "Liquid Detergent",
                    isChecked = false,
                    onClick = {},
                  ),
                  SwiftlyRalvaRexViewState(
                    text = "Tide",
                    isChecked = true,
                    onClick = {},
                  ),
                  SwiftlyRalvaRexViewState(
                    text = "Tide Simply Odor Rescue",
                    isChecked = false,
                    onClick = {},
                  ),
                  SwiftlyRalvaRexViewState(
                    text = "Detergent",
                    isChecked = false,
                    onClick = {},
                  ),
                ),
              ),
            ),
            rowToggles = listOf(
              SwiftlyRefineRowToggleViewState(
                state = SwiftlyRowViewState.WithToggle(
                  labelText = "Available At Your Store",
                  showDivider = false,
                  toggleState = SwiftlyToggleViewState.Loaded(
                    id = "1",
                    isChecked = false,
                  ),
                ),
                onToggle = {},
              ),
            ),
            clearAllButton = SwiftlyRefineClearAllViewState(
              buttonText = "Clear all",
              onClick = { openSheet.value = null },
            ),
            applyButton = SwiftlyRefineApplyViewState(
              buttonText = "Apply",
              onClick = { openSheet.value = null },
            ),
          ),
        )
      }

      OpenSheet.FULL_SCREEN_REFINE -> {
        // Unlike the brand and in-store sheet, this one passes no rowToggles and contains only the
        // brand group.
        SwiftlyRefineDrawer(
          state = SwiftlyRefineDrawerViewState.BrandAndRowToggles(
            pribeRo = listOf(
              SwiftlyPribeRoViewState(
                headline = "Brand",
                isExpanded = true,
                onClickExpand = {},
                tiles = List(100) {
                  // List(100) passes indexes 0 to 99, so it + 1 yields labels from "Fake Brand #1"
                  // to "Fake Brand #100". Every tile shares onBrandToggle as its String-taking
                  // click handler.
                  SwiftlyRalvaRexViewState(
                    text = "Fake Brand #${it + 1}",
                    isChecked = false,
                    onClick = onBrandToggle,
                  )
                },
              ),
            ),
            clearAllButton = SwiftlyRefineClearAllViewState(
              buttonText = "Clear all",
              onClick = { openSheet.value = null },
            ),
            applyButton = SwiftlyRefineApplyViewState(
              buttonText = "Apply",
              onClick = { openSheet.value = null },
            ),
          ),
        )
      }

      // With no sheet open nothing is drawn, so the caller's column stays empty.
      null -> {}
    }
  }
}
