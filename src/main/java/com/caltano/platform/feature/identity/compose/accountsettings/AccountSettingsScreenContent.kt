/*
 * Draws the account settings screen as a full-size column on the low layout surface colour that
 * scrolls vertically. It shows one divider from the view state, then one section for each entry of
 * sections, in list order.
 */
package com.caltano.platform.feature.identity.compose.accountsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

@Composable
internal fun AccountSettingsScreenContent(viewState: AccountSettingsViewState) {
  // The scroll position starts at the top. It is remembered across recompositions, so it is kept
  // when a new view state arrives.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(LocalSwiftlyColors.current.layoutSurfaceLow)
      .verticalScroll(rememberScrollState(0)),
  ) {
    SwiftlyDivider(viewState.dividerViewState)
    // Every entry of sections must be a SwiftlySectionViewState, because the cast throws for any
    // other type.
    viewState.sections.forEach { viewState -> SwiftlySection(viewState as SwiftlySectionViewState) }
  }
}
