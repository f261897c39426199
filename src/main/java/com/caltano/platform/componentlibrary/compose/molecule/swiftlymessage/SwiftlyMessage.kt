/*
 * Draws one inbox message from its SwiftlyMessageViewState. SwiftlyMessage either hands off to the
 * skeleton row or lays out Message beside an optional delete icon, with Message filling the width.
 * Message places the unread mark, the title and preview column, and the received date. The message
 * area and the delete icon are separate click targets, and colours come from LocalSwiftlyColors.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose3.CircleDrawer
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
 * while isSkeleton the row shows as a loading placeholder. A dismissible row ends with a delete
 * icon that calls onDismiss, by default the view state's own onDismiss with its id.
 */
@Composable
fun SwiftlyMessage(
    viewState: SwiftlyMessageViewState,
    modifier: Modifier = Modifier,
    dismissible: Boolean = false,
    onDismiss: () -> Unit = { viewState.onDismiss(viewState.id) },
) {
    // The skeleton returns before the Row, so modifier, dismissible and onDismiss have no effect
    // while loading, and nothing is clickable.
    if (viewState.isSkeleton) {
        SwiftlyMessageSkeleton()
        return
    }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the message all the width the delete icon leaves. Because the two are
        // siblings, a tap on the icon reaches onDismiss and never onMessageClicked.
        Message(viewState, Modifier.weight(1f))
        if (dismissible) {
            // Padding comes before clickableWithRipple, so the 16dp end gap sits outside the
            // icon's touch area.
            DeleteIcon(Modifier.padding(end = SwiftlySpacing.medium).clickableWithRipple(onClick = { onDismiss() }))
        }
    }
}

/** A message row's loading placeholder: its texts stand as skeleton shapes. */
@Composable
fun SwiftlyMessageSkeleton() {
    Row(modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.medium), verticalAlignment = Alignment.Top) {
        // The 16dp spacer (xSmall × 2) takes the room of a real row's 8dp unread mark plus its 8dp
        // gap, so the skeleton texts start where real ones do.
        Spacer(Modifier.width(SwiftlySpacing.xSmall * 2))
        Column(modifier = Modifier.weight(1f)) {
            // Both lines use the secondary caption style, unlike a real title, which is BodyBold
            // or BodyRegular in layoutOnSurface.
            SwiftlyText(text = "{{Title}}", style = secondaryStyle(), skeleton = true)
            SwiftlyText(text = "{{Preview}}", style = secondaryStyle(), skeleton = true)
        }
        SwiftlyText(text = "MM/DD", style = secondaryStyle(), skeleton = true)
    }
}

@Composable
private fun Message(viewState: SwiftlyMessageViewState, modifier: Modifier) {
    // clickableWithRipple comes before padding, so the whole padded row, its 16dp margin included,
    // responds to a tap.
    Row(
        modifier = modifier
            .clickableWithRipple { viewState.onMessageClicked(viewState.id) }
            .padding(SwiftlySpacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        // With the row aligned to the top, this 8dp padding lowers the mark below the title's top
        // edge.
        UnreadMark(viewState, Modifier.padding(top = SwiftlySpacing.xSmall))
        Spacer(Modifier.width(SwiftlySpacing.xSmall))
        MessageContent(viewState, Modifier.weight(1f))
        ReceivedDate(viewState.receivedDate, Modifier.padding(start = SwiftlySpacing.xSmall))
    }
}

// A new message is marked by a dot; a read one keeps the dot's room empty.
@Composable
private fun UnreadMark(viewState: SwiftlyMessageViewState, modifier: Modifier) {
    if (viewState.style == SwiftlyMessageStyle.New) {
        Circle(modifier)
    } else {
        // The spacer gets the dot's 8dp size and the same padded modifier, so the texts of read
        // and new messages start at the same place.
        Spacer(modifier.size(SwiftlySpacing.xSmall))
    }
}

@Composable
private fun Circle(modifier: Modifier) {
    // The canvas is fixed at 8dp (xSmall) and drawn in the palette's accentsAccent.
    Canvas(modifier = modifier.size(SwiftlySpacing.xSmall), onDraw = CircleDrawer(LocalSwiftlyColors.current.accentsAccent))
}

@Composable
private fun MessageContent(viewState: SwiftlyMessageViewState, modifier: Modifier) {
    Column(modifier = modifier) {
        // Preview alone draws no title. A content value that matches none of the three branches
        // leaves the column empty.
        when (val content = viewState.content) {
            is SwiftlyMessageContent.Title -> Title(content.text, viewState.style, Modifier)
            is SwiftlyMessageContent.Preview -> MessagePreview(content.text, viewState.style)
            is SwiftlyMessageContent.TitleWithPreview -> {
                Title(content.title, viewState.style, Modifier)
                MessagePreview(content.text, viewState.style)
            }
        }
    }
}

// A new message's title is bold.
@Composable
private fun Title(text: String, style: SwiftlyMessageStyle, modifier: Modifier) {
    SwiftlyText(
        text = text,
        modifier = modifier,
        style = SwiftlyTextStyle(
            if (style == SwiftlyMessageStyle.New) SwiftlyTypography.BodyBold else SwiftlyTypography.BodyRegular,
            LocalSwiftlyColors.current.layoutOnSurface,
        ),
    )
}

// At most two lines of the preview.
@Composable
private fun MessagePreview(text: String, @Suppress("UNUSED_PARAMETER") style: SwiftlyMessageStyle, modifier: Modifier = Modifier) {
    SwiftlyText(
        text = text,
        modifier = modifier,
        style = secondaryStyle(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun ReceivedDate(text: String, modifier: Modifier) {
    // The received date is drawn as given, with no formatting here.
    SwiftlyText(text = text, modifier = modifier, style = secondaryStyle())
}

@Composable
private fun DeleteIcon(modifier: Modifier) {
    // The description comes from SemanticIcon.Delete's name, not from a string resource.
    Icon(
        painter = SemanticIcon.Delete.painter(),
        contentDescription = SemanticIcon.Delete.name,
        modifier = modifier,
        tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
    )
}

/**
 * CaptionRegular in layoutOnSurfaceSecondary, shared by the preview, the date and the skeleton
 * texts. It reads LocalSwiftlyColors, so it must be called during composition.
 */
@Composable
private fun secondaryStyle() =
    SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, LocalSwiftlyColors.current.layoutOnSurfaceSecondary)
