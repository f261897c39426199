package com.caltano.platform.componentlibrary.compose.atom.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * This composable provides a visual indicator for task or process status.
 *
 * @param modifier: Optional modifier that can be applied to the tag for customization.
 * @param viewState: The view state of the Status tag, containing content to be displayed in the tag.
 */
@Composable
fun SwiftlyStatusTag(
    modifier: Modifier = Modifier,
    viewState: SwiftlyStatusTagViewState
) {
    // Order matters: clipping before the background turns the rectangular fill into a pill with
    // fully rounded ends, and padding after the background keeps the horizontal space inside the
    // coloured area. Moving the clip below the background would leave square corners.
    val wrapperModifier = modifier
        .wrapContentSize()
        .clip(CircleShape)
        .background(viewState.backgroundColor.toThemeColor(), shape = RectangleShape)
        .padding(horizontal = SwiftlySpacing.space2)
        .testTag(TestTag.SwiftlyStatusTag)
    // The Box centres the text when the caller's modifier makes the tag larger than its content.
    Box(modifier = wrapperModifier, contentAlignment = Alignment.Center) {
        SwiftlyText(
            modifier = Modifier
                .wrapContentSize()
                .testTag(TestTag.SwiftlyStatusTagText),
            text = viewState.text,
            style = SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, viewState.textColor.toThemeColor()),
            textAlignValue = TextAlign.Center
        )
    }
}
