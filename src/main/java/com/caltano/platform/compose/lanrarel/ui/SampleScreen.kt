/*
 * Lays out a sample page as a full-size column painted with a surface colour. A centred bold title
 * built from the component's title comes first, and the caller's content follows below it.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.compose.lanrarel.Component

/**
 * color defaults to the theme's layoutSurfaceLow, read from LocalSwiftlyColors when the function
 * runs.
 */
@Composable
@JvmName("SampleScreen_FHprtrg")
fun SampleScreen(
  component: Component,
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  color: Color = LocalSwiftlyColors.current.layoutSurfaceLow,
  content: @Composable () -> Any?,
) {
  // The caller's modifier is chained after fillMaxSize and the background, so it adds to them
  // rather than replacing them. Any padding passed in therefore sits inside the painted area, not
  // as an unpainted margin.
  Column(modifier = Modifier.fillMaxSize().background(color, RectangleShape).then(modifier),
      verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
    // For a component titled Tile, the heading reads "Tile Samples", centred across the full
    // width.
    SwiftlyText(
      text = "${component.title} Samples",
      modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.titlePadding),
      style = SwiftlyTextStyle(typography = SwiftlyTypography.TitleBold, color = LocalSwiftlyColors.current.accentsPrimary),
      textAlignValue = TextAlign.Center,
    )
    // The return value of content is ignored. Its children are placed after the title using the
    // given arrangement and alignment.
    content()
  }
}
