/*
 * Draws the app settings screen as a full-size, vertically scrolling column on the low layout
 * surface colour. It holds one row for each entry of appSettings, in list order. Each row shows
 * the entry's label over its description, with a right arrow and no divider. Tapping a row calls
 * that entry's onClick.
 */
package com.caltano.platform.feature.identity.compose.appsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

@Composable
internal fun AppSettingsScreenContent(viewState: AppSettingsViewState) {
  // The scroll position starts at the top and is remembered across recompositions.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(LocalSwiftlyColors.current.layoutSurfaceLow)
      .verticalScroll(rememberScrollState(0)),
  ) {
    // An empty appSettings list leaves the column blank. Every row uses the same label colour and
    // typography, and only the id, label, description and tap action come from the entry. The tap
    // lambda captures appSetting, so each row calls only its own entry's onClick.
    viewState.appSettings.forEach { appSetting ->
      SwiftlyRow(
        state = SwiftlyRowViewState.MultiLineSmallLabel(
          id = appSetting.id,
          labelText = appSetting.label,
          labelColor = SemanticColor.TextInputTextColor,
          subtitleText = appSetting.description,
          rowArrowIcon = SwiftlyRowArrowIcon.Right,
          showDivider = false,
          tapAction = { appSetting.onClick() },
        ),
        startTextTypography = SwiftlyTypography.BodyRegular,
        endTextTypography = SwiftlyTypography.CaptionRegular,
      )
    }
  }
}
