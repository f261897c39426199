package com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState

/**
 * An inbox message row: a dot marks a new message, then its title and at most two lines of its
 * preview, and the date it came in at the end. A tap hands the message id to onMessageClicked;
 * while isSkeleton the texts show as loading placeholders. A dismissible row ends with a delete
 * icon that calls onDismiss.
 */
@Composable
fun SwiftlyMessage(
    viewState: SwiftlyMessageViewState,
    modifier: Modifier = Modifier,
    dismissible: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    val isNew = viewState.style == SwiftlyMessageStyle.New
    val secondaryStyle = SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, LocalSwiftlyColors.current.layoutOnSurfaceSecondary)
    val (title, preview) = when (val content = viewState.content) {
        is SwiftlyMessageContent.Title -> content.text to null
        is SwiftlyMessageContent.Preview -> null to content.text
        is SwiftlyMessageContent.TitleWithPreview -> content.title to content.text
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(enabled = !viewState.isSkeleton) { viewState.onMessageClicked(viewState.id) }
            .padding(SwiftlySpacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(top = SwiftlySpacing.xSmall)
                .size(SwiftlySpacing.xSmall)
                .clip(CircleShape)
                .background(if (isNew) LocalSwiftlyColors.current.accentsAccent else Color.Transparent),
        )
        Spacer(Modifier.width(SwiftlySpacing.xSmall))
        Column(modifier = Modifier.weight(1f)) {
            title?.let {
                SwiftlyText(
                    text = it,
                    style = SwiftlyTextStyle(
                        if (isNew) SwiftlyTypography.BodyBold else SwiftlyTypography.BodyRegular,
                        LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                    skeleton = viewState.isSkeleton,
                )
            }
            preview?.let {
                SwiftlyText(
                    text = it,
                    style = secondaryStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    skeleton = viewState.isSkeleton,
                )
            }
        }
        SwiftlyText(
            text = viewState.receivedDate,
            modifier = Modifier.padding(start = SwiftlySpacing.xSmall),
            style = secondaryStyle,
            skeleton = viewState.isSkeleton,
        )
        if (dismissible) {
            Icon(
                painter = SemanticIcon.Delete.painter(),
                contentDescription = SemanticIcon.Delete.name,
                modifier = Modifier
                    .padding(start = SwiftlySpacing.xSmall)
                    .clickableWithRipple(onClick = onDismiss),
                tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
            )
        }
    }
}
