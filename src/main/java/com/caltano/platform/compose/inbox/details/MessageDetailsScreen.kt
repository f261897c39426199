/*
 * Shows one inbox message inside the shared screen scaffold, reading the view model's state and
 * choosing a web view by the state's web view type. The Swiftly type is drawn by the component
 * library web view. The Airship type hosts a MessageWebView through AndroidView, and its update
 * step applies a loader built from the current state. A bridge function lets Java callers restart
 * the Airship holder through the Compose bridge helper.
 */
package com.caltano.platform.compose.inbox.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import app.inbox.details.MessageDetailsWebViewLoader
import app.loyalty.MessageWebViewLambda
import com.urbanairship.messagecenter.ui.widget.MessageWebView
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.InboxWebViewType
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsArguments
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun MessageDetailsScreen(
    viewModel: AndroidMessageDetailsViewModel,
    messageId: String,
    navigationRouter: BaseNavigationRouter
) {
    // Until the view model's flow emits, the screen renders with the current view state.
    val state = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // The message id is wrapped into arguments, which the scaffold receives along with the view
    // model and the router.
    val arguments = MessageDetailsArguments(messageId)
    SwiftlyScreen(
        viewModel = viewModel,
        content = { MessageDetailsContent(state, it) },
        arguments = arguments,
        navigationRouter = navigationRouter
    )
}

@Composable
internal fun ColumnScope.MessageDetailsContent(
    state: State<MessageDetailsViewState>,
    viewState: MessageDetailsViewState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Reading state.value here means a new emission that changes the type swaps the web view
        // on the next recomposition.
        when (state.value.inboxWebViewType) {
            InboxWebViewType.SwiftlyWebViewType -> {
                SwiftlyWebView(state = state.value.swiftlyWebViewState)
            }

            InboxWebViewType.AirshipWebViewType -> {
                AirshipWebViewHolder(state.value)
            }
        }
    }
}

@Composable
private fun AirshipWebViewHolder(state: MessageDetailsViewState) {
    AndroidView(
        factory = remember { { context: Context -> MessageWebViewLambda(1)(context) as MessageWebView } },
        modifier = Modifier
            .fillMaxSize(),
        update = remember(state) { MessageDetailsWebViewLoader(state) }
    )
}

// Bridge under the name the Java restart lambda (app/compose/screens) calls the web view holder by.
internal fun AirshipWebViewHolderUpdate(changed: Int, composer: Composer, state: MessageDetailsViewState): Any =
    JavaComposeBridge.restart(changed, composer) { AirshipWebViewHolder(state) }
