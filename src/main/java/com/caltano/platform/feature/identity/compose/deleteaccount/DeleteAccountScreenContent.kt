/*
 * Draws the delete-account screen from one DeleteAccountViewState by picking a body for the
 * current request status. The outer column fills the screen, scrolls vertically and paints the low
 * surface colour. Each body is a ColumnScope extension, so it can use Modifier.weight inside that
 * column. All text, button states and actions come from the view state, and the only state held
 * here is the remembered scroll position.
 */
package com.caltano.platform.feature.identity.compose.deleteaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState
import com.caltano.platform.framework.compose.views.SwiftlyLoadingView
import com.caltano.platform.util.testTag.TestTag

@Composable
fun DeleteAccountScreenContent(viewState: DeleteAccountViewState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSwiftlyColors.current.layoutSurfaceLow, RectangleShape)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Failed reuses the NotSent body beneath the alert, so the user sees the same cancel and
        // delete buttons again with the error shown above them. Sending and Sent each have their
        // own body.
        when (viewState.deleteAccountRequestStatus) {
            DeleteAccountRequestStatus.NotSent -> DeleteContent(viewState)
            DeleteAccountRequestStatus.Failed -> {
                // The alert is drawn only in the Failed branch, so alertViewState has no effect in
                // any other status.
                InContentAlert(viewState.alertViewState)
                DeleteContent(viewState)
            }
            DeleteAccountRequestStatus.Sending -> SendingDeleteContent(viewState)
            DeleteAccountRequestStatus.Sent -> ConfirmedDeleteContent(viewState)
        }
    }
}

/**
 * Shows the screen after the request was sent. The headline and body text come first, then the
 * optional contact block, all inside a weighted column. The go-home button and a trailing spacer
 * follow as siblings in the outer column.
 */
@Composable
private fun ColumnScope.ConfirmedDeleteContent(state: DeleteAccountViewState) {
    Column(
        modifier = Modifier.weight(1f),
    ) {
        SwiftlyText(
            text = state.deletedAccountRequestSentHeadlineText,
            modifier = Modifier.padding(SwiftlySpacing.contentPadding),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.DisplaySemiBold,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )
        SwiftlyText(
            text = state.deletedAccountRequestSentText,
            modifier = Modifier.padding(SwiftlySpacing.contentPadding),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )

        // When the contact value is not present we want to show no content in its place (including the prompt for the user to contact us)
        val contact = state.contact
        // Copying state.contact into a local val lets the compiler smart-cast it to non-null, so
        // it can be passed directly as the text of the tappable line.
        if (contact != null) {
            SwiftlyText(
                text = state.deletedAccountRequestSentContactUsText,
                modifier = Modifier.padding(SwiftlySpacing.contentPadding),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
            )
            // The shown text is the contact value, but a tap runs the state's contact action. Padding
            // comes before clickable, so the padded area does not respond to taps.
            SwiftlyText(
                text = contact,
                modifier = Modifier.padding(SwiftlySpacing.contentPadding)
                    .clickable(onClick = state.contactAction),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
            )
        }
    }

    // This button sits outside the weighted column, so it is laid out after the text block rather
    // than inside it.
    SwiftlyButton(
        state = state.goHomeButtonViewState,
        modifier = Modifier.padding(horizontal = SwiftlySpacing.contentPadding),
    )

    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}

/**
 * Shows the body used before sending and after a failure. The empty-state view sits centred in a
 * weighted column, followed by the cancel button and then the delete button. A spacer of
 * itemSpacing separates the two buttons and another follows the last one.
 */
@Composable
private fun ColumnScope.DeleteContent(state: DeleteAccountViewState) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SwiftlyEmptyState(state.emptyStateViewState)
    }

    // The test tags let UI tests find the cancel and delete buttons. Changing either tag breaks
    // any test that looks it up.
    SwiftlyButton(
        state = state.cancelButtonViewState,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.contentPadding)
            .testTag(TestTag.ButtonNotNow),
    )
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    SwiftlyButton(
        state = state.deleteButtonViewState,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.contentPadding)
            .testTag(TestTag.SwiftlyButtonDeleteAccount),
    )
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}

/**
 * Shows the in-progress body, which is a 24dp loading indicator above the deleting text, centred
 * in a weighted column. No buttons are drawn in this body, so no cancel, delete or go-home action
 * can be reached while the request is Sending.
 */
@Composable
private fun ColumnScope.SendingDeleteContent(state: DeleteAccountViewState) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SwiftlyLoadingView(
            color = LocalSwiftlyColors.current.layoutOnSurface,
            modifier = Modifier.size(24.dp),
        )
        // TitleBold sets this label apart from the body text used on the other screens.
        SwiftlyText(
            text = state.deletingText,
            modifier = Modifier.padding(SwiftlySpacing.contentPadding),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleBold,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )
    }
}
