/*
 * Dispatches on variant across four unrelated jobs. Variant 0 builds an
 * AndroidNetworkErrorChecker, 1 renders the cashback history row preview, and 2 only type-checks a
 * String and a Boolean. Any other value saves a TextLinkStyles. The arguments mean different
 * things in each variant, so a mismatched pair fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.save
import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowPreviewKt
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker

/**
 * Held as a value so variant 1 can call it directly. It passes 0 and the current composer to the
 * preview function.
 */
private val cashbackHistoryRowPreview: @Composable () -> Unit = {
    SwiftlyCashbackHistoryRowPreviewKt.SwiftlyCashbackHistoryRowPreview(0, currentComposer)
}

class SaverAndPreviewDefinitions(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> AndroidNetworkErrorChecker()

        1 -> {
            // Runs the preview through its compiled (Composer, Int) form.
            @Suppress("UNCHECKED_CAST")
            val preview = cashbackHistoryRowPreview as (Composer, Int) -> Unit
            preview(p1 as Composer, p2 as Int)
        }

        2 -> {
            p1 as String
            p2 as Boolean
            Unit
        }

        // TextLinkStyles saver
        else -> {
            val scope = p1 as SaverScope
            val styles = p2 as TextLinkStyles
            // This is a positional list, so a restore must read style, focused, hovered and
            // pressed in this same order.
            arrayListOf(
                save(styles.style, SpanStyleSaver, scope),
                save(styles.focusedStyle, SpanStyleSaver, scope),
                save(styles.hoveredStyle, SpanStyleSaver, scope),
                save(styles.pressedStyle, SpanStyleSaver, scope),
            )
        }
    }
}
