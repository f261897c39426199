/*
 * Draws a text range over a rounded rectangle of a fixed color. getSize reports the range's
 * measured width so layout reserves that space. draw then fills a rectangle of the same width and
 * paints the text on top.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

internal class RoundedBackgroundSpan(private val backgroundColor: Int, private val cornerRadius: Float) :
    ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The paint is shared with the rest of the text, so its color is saved here and restored
        // after the fill.
        val startColor = paint.color
        val width = paint.measureText(text, start, end)
        // The rectangle runs from the line top to the descent below the baseline, not to the line
        // bottom.
        val rectF = RectF(x, top.toFloat(), x + width, y + paint.descent())
        // Draw big rect behind text
        paint.color = backgroundColor
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        paint.color = startColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).roundToInt()
    }
}
