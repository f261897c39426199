/*
 * Returns one of three two-argument factories by selector. Selector 0 returns Json.Default.
 * Selector 1 saves a TextFieldScrollerPosition as a list of its offset and a flag for vertical
 * orientation. Any other selector creates a new ReadyLatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import com.caltano.platform.util.ReadyLatch
import kotlinx.serialization.json.Json

class KoinFactoryLambda(val selector: Int) : (Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (selector) {
			0 -> return Json.Default
			1 -> {
				p1 as SaverScope
				val position = p2 as TextFieldScrollerPosition
				return listOf(position.offset, position.orientation === Orientation.Vertical)
			}
		}
		return ReadyLatch()
	}
}
