/*
 * Routes callbacks through one function type, with the selector choosing the branch. Selector 0
 * hands a display result to resumeWith on the delegate's e, 2 turns a messages-list state into a
 * failed one carrying the error, and others run a stored function. The file-level Suppress lets
 * the file refer to members that Kotlin visibility would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.iam.fullscreen

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.iam.adapter.fullscreen.FullscreenDisplayDelegate
import com.urbanairship.android.layout.analytics.DisplayResult
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import kotlin.Result

class InboxActionFunction(
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Any?> {

    /**
     * Types per selector: 0 delegate and DisplayResult, 2 Error and list state, others Function0
     * and String. Selector 1 was Compose's own scroll lambda, which Compose keeps to itself.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val bridge = target as FullscreenDisplayDelegate
                val result = p1 as DisplayResult
                // When e is null the safe call skips resumption and the result is dropped;
                // otherwise resumeWith receives a success that wraps the DisplayResult.
                bridge.e?.resumeWith(Result.success(result))
                return Unit
            }
            2 -> {
                val error = target as Error
                val messagesListState = p1 as MessagesListModelState
                // The new CommonState replaces the old one, so any of its other fields take their
                // constructor defaults. Messages are kept, so a failed load still holds the
                // previous list.
                return messagesListState.copy(
                    commonState = CommonState(
                        dataLoadState = LoadState.Failed,
                        error = error
                    ),
                    messages = messagesListState.messages
                )
            }
            else -> {
                val dismiss = target as Function0<*>
                // The cast only checks the argument's type; its text is never read before the
                // function runs.
                p1 as String
                dismiss.invoke()
                return Unit
            }
        }
    }
}
