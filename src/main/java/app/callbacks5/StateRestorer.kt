/*
 * Chooses by the constructor index i among four callbacks: a String check that returns Unit, an
 * SQLite count of event rows, a rebuild of a ParagraphStyle from a nine-element saved list, and a
 * details state update that turns the loading indicator on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

internal class StateRestorer(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as String).let { Unit }
            1 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT COUNT(*) FROM events")
                try {
                    // COUNT(*) yields one row, so the 0 fallback covers only a step that finds
                    // none; toInt keeps only the low 32 bits of the Long.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            2 -> {
                // Rebuilds a ParagraphStyle from the list it was saved as
                val list = p1 as List<Any?>
                val align = (list[0] as TextAlign?)!!
                val direction = (list[1] as TextDirection?)!!
                val o3 = list[2]
                // The line height must be present: a null entry makes the expression null, and the
                // !! throws.
                val unit = (if (o3 != null) TextUnit.Saver.restore(o3) else null)!!
                val o4 = list[3]
                // Optional entries may be stored as false or null, and either means absent; with
                // list[3] == false, for example, the indent is null.
                val indent = if (o4 == false || o4 == null) null else TextIndent.Saver.restore(o4)
                val o5 = list[4]
                val style =
                    if (o5 == false || o5 == null) null else PlatformParagraphStyle.Saver.restore(o5)
                val o6 = list[5]
                val style1 = if (o6 == false || o6 == null) null else LineHeightStyle.Saver.restore(o6)
                val o7 = list[6]
                // Unlike the other optional entries, the line break is required, and a false or
                // null value throws.
                val lb = (if (o7 == false || o7 == null) null else LineBreak.Saver.restore(o7))!!
                val hyphens = (list[7] as Hyphens?)!!
                val o9 = list[8]
                val motion = if (o9 != false && o9 != null) TextMotion.Saver.restore(o9) else null
                // Arguments are positional and must match the order in which the style was saved.
                ParagraphStyle(align, direction, unit, indent, style, style1, lb, hyphens, motion)
            }
            else -> (p1 as AgeVerificationDetailsModelState).copy(shouldShowLoadingIndicator = true)
        }
}
