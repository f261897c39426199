/*
 * Renders one bottom navigation tab's label from its tab config. Font, padding and centering stay
 * the same, and only the text color switches between the theme's active and inactive tab bar
 * colors, depending on `selected`.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig

// Label of a bottom navigation tab, colored by its selection state
@Composable
internal fun BottomNavigationItemLabel(
  tabConfig: TabNavigationContextConfig,
  selected: Boolean,
) {
  // The label text comes from the nested tab config through `stringSemanticText`. Only the color
  // argument of the style depends on selection.
  SwiftlyText(
    text = tabConfig.tabConfig.label.stringSemanticText(),
    modifier = Modifier
      .padding(bottom = SwiftlySpacing.small),
    style = SwiftlyTextStyle(
      SwiftlyTypography.TabBarSmallRegular,
      if (selected) {
        // The color is read from the composition local, so it follows whatever color set the
        // enclosing theme provides.
        LocalSwiftlyColors.current.tabBarTabBarActive
      } else {
        LocalSwiftlyColors.current.tabBarTabBarInactive
      }
    ),
    textAlignValue = TextAlign.Center,
  )
}
