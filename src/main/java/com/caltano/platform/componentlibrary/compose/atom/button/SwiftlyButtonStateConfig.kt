/*
 * Groups what one button state needs to render: its content, text style, icon and background
 * colours, width, height, and whether to draw as a skeleton placeholder. As a data class it
 * compares by value.
 */
package com.caltano.platform.componentlibrary.compose.atom.button

import androidx.compose.ui.graphics.Color

import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth

data class SwiftlyButtonStateConfig(
    val content: SwiftlyButtonContent,
    val swiftlyTextStyle: SwiftlyTextStyle,
    val iconColor: Color,
    val backgroundColor: Color,
    val width: SwiftlyButtonWidth,
    val height: SwiftlyButtonHeight,
    val skeleton: Boolean
)
