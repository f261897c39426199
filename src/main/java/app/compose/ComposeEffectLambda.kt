/*
 * Runs one of two Compose callbacks chosen by selector, and each branch casts the five constructor
 * values to its own types. Selector 0 is a DisposableEffect body. It registers a
 * StartIntentSenderForResult launcher under the given key, stores it in the holder and returns a
 * disposal handle built from that holder. Any other selector is a draw-with-content callback: it
 * draws the content, then a vertical cursor line whose alpha comes from the animation state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class ComposeEffectLambda(val state: Any?, val mapping: Any?, val value: Any?, val layoutState: Any?, val brush: Any?, val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (selector) {
			0 -> {
				val activityResultLauncherHolder = this.state as ActivityResultLauncherHolder<IntentSenderRequest>
				val registry = this.mapping as ActivityResultRegistry
				val key = this.value as String
				val contract = this.layoutState as StartIntentSenderForResult
				val resultState = this.brush as MutableState<*>
				p1 as DisposableEffectScope
				// The launcher goes into the holder before the handle is built, so the handle made
				// from the same holder can reach it. Results are passed to an
				// ActivityResultForwarder that wraps resultState.
				activityResultLauncherHolder.a = registry.register(key, contract, ActivityResultForwarder(resultState))
				return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$8$lambda$7$$inlined$onDispose$1`(activityResultLauncherHolder)
			}
		}
		val cursorState = this.state as CursorAnimationState
		val offsetMapping = this.mapping as OffsetMapping
		val fieldValue = this.value as TextFieldValue
		val legacyState = this.layoutState as LegacyTextFieldState
		val cursorBrush = this.brush as Brush
		val scope = p1 as LayoutNodeDrawScope
		// The content is drawn first, so the cursor line lands on top of it.
		scope.drawContent()
		val floatValue = cursorState.c.floatValue
		// An alpha of exactly 0 skips the cursor. Any other value draws the line with that alpha.
		if (floatValue != 0f) {
			// The upper 32 bits of fieldValue.b are used as an original-text offset and mapped
			// into the transformed text.
			val transformed = offsetMapping.originalToTransformed((fieldValue.b shr 32).toInt())
			val layoutResult: TextLayoutResultProxy? = legacyState.layoutResult
			// With no layout result the cursor falls back to an empty rect at the origin.
			val localRect: Rect = if (layoutResult != null) layoutResult.a.b.getCursorRect(transformed) else Rect(0f, 0f, 0f, 0f)
			val floor = Math.floor(scope.toPx(TextFieldCursor_androidKt.a).toDouble()).toFloat()
			// The width is floored to whole pixels and raised to 1 if smaller, so 0.6px becomes
			// 1px.
			val fl: Float = if (floor < 1.0f) 1.0f else floor
			// Keep the cursor inside the field; odd widths are centered on a half pixel.
			val half = fl / 2
			var f1 = localRect.a + half
			// f2 is the rightmost center that still keeps the full line width inside the draw
			// area.
			val f2 = scope.a.size.width - half
			if (f1 > f2) f1 = f2
			// This clamp runs after the right-edge clamp, so a field narrower than the line
			// centers the cursor at half.
			val centerX = if (!(f1 < half)) f1 else half
			// For example, width 3 and x 10 give 11.5, which floors to 11 and then adds 0.5 to
			// give 11.5. Width 2 and x 99.5 in a 100px field give 100.5, clamped to 99, and rint
			// keeps 99.
			val f3 = if (fl.toInt() % 2 == 1) Math.floor(centerX.toDouble()).toFloat() + 0.5f else Math.rint(centerX.toDouble()).toFloat()
			scope.drawLine(cursorBrush, Offset(f3, localRect.b), Offset(f3, localRect.d), fl, alpha = floatValue)
		}
		return Unit
	}
}
