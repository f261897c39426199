/*
 * Sets a score item's minimum size to a square no smaller than 44dp or its text line height.
 */
package app.adapters2

import android.util.TypedValue
import com.urbanairship.android.layout.view.ScoreItemView
import kotlin.math.max

class ScoreItemSizer(val view: ScoreItemView) : Runnable {
    override fun run() {
        val metrics = view.paint.fontMetrics
        val textHeight = (metrics.descent - metrics.ascent).toInt()
        // 44dp is the default min height/width.
        val defaultSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44f, view.context.resources.displayMetrics
        ).toInt()
        // For example, at density 3, 44dp is 132px; a 150px text height gives 150 for both sides.
        val min = max(defaultSize, textHeight)
        view.minimumHeight = min
        view.minimumWidth = view.minimumHeight
        view.requestLayout()
    }
}
