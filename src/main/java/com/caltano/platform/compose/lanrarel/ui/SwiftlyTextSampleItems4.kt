/*
 * Renders one row of the typography list. The entry at the given index is cast to
 * SwiftlyTypography, and its name is drawn in that same typography with the theme's on-surface
 * colour.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

// Shows one typography style as its own name inside a bordered box.
@Composable
internal fun LazyItemScope.SwiftlyTextSampleItems4(items: List<*>, index: Int) {
  val fontStyle: SwiftlyTypography
  // The index must lie in 0 until items.size, and any element that is not a SwiftlyTypography
  // makes this cast throw.
  fontStyle = items[index] as com.caltano.platform.componentlibrary.compose.SwiftlyTypography
  // Modifier order matters: outer margin first, then the border, then inner padding. This keeps
  // the border between the two spacings, with the text inset from it.
  SwiftlyText(
    text = fontStyle.name,
    modifier = Modifier.padding(SwiftlySpacing.itemMargin).border(SwiftlyStroke.strokeRegular.dp,
        LocalSwiftlyColors.current.layoutOnSurface, RectangleShape).padding(SwiftlySpacing.itemPadding).fillMaxWidth(),
    style = SwiftlyTextStyle(typography = fontStyle, color = LocalSwiftlyColors.current.layoutOnSurface),
  )
}
