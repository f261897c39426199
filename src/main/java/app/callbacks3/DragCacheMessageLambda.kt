/*
 * Runs one of three callbacks chosen by kind: it scrolls a nested scroll scope by a drag delta,
 * inserts a cache entity over a SQLite connection, or sends a message-click intent to the messages
 * list view model. The constructor fixes target and payload. Their runtime types must match kind,
 * and p1 carries the per-call input for kinds 0 and 1. If any type does not match, invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListIntent
import com.urbanairship.cache.CacheDao_Impl
import com.urbanairship.cache.CacheEntity

/** Callback for a drag scroll, a cache insert or a message click, chosen by [kind]. */
public class DragCacheMessageLambda(private val kind: Int, private val target: Any, private val payload: Any) :
	(Any?) -> Any? {

	public override fun invoke(p1: Any?): Any? =
		when (kind) {
			// Kind 0: target is the scroll scope, payload is the ScrollingLogic whose orientation
			// masks the delta, and p1 must be a DragDelta.
			0 -> {
				(target as NestedScrollScope).scrollByWithOverscroll_OzD1aCk(
					NestedScrollSource.Drag,
					(p1 as DragEvent.DragDelta).delta.let { deltaPixelsPerSecond: Offset ->
						(payload as ScrollingLogic)
						.orientation.let { orientation: Orientation ->
							// Keep only the component along the scroll orientation.
							if (orientation == Orientation.Horizontal)
								// A delta of (12, 5) becomes (12, 0) when horizontal and (0, 5)
								// when vertical.
								deltaPixelsPerSecond.copy(y = 0.0f)
							else
								deltaPixelsPerSecond.copy(x = 0.0f)
						}
					},
				)
				// The scroll call's result is discarded, so this branch returns Unit, like the
				// other two.
				Unit
			}
			// Kind 1: p1 is the connection the insert runs on, and payload is the entity inserted.
			1 -> {
				(target as CacheDao_Impl).b.insert(p1 as SQLiteConnection, payload as CacheEntity)
				Unit
			}
			else -> {
				(target as DefaultMessagesListViewModel).onIntent(
					MessagesListIntent.OnMessageClicked(messageId = (payload as MessagePreview).id)
				)
				Unit
			}
		}
}
