/*
 * Fills one shared float array with character bounding boxes for a text range, called once per
 * paragraph. Shared refs carry the write index and the running top offset from one call to the
 * next, so paragraphs must be visited top to bottom.
 */
package app.text.layout

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

internal class ParagraphBoxesCollector(
    private val range: TextRange,
    private val boxes: FloatArray,
    private val charIndex: Ref.IntRef,
    private val top: Ref.FloatRef,
) : (ParagraphInfo) -> Unit {
    override fun invoke(paragraphInfo: ParagraphInfo) {
        val paragraph = paragraphInfo.a
        val paragraphStart = paragraphInfo.b
        val paragraphEnd = paragraphInfo.c

        // Clips the range to this paragraph, e.g. range 5..20 with a paragraph at 10..30 gives
        // 10..20.
        val paragraphRange = TextRange(
            max(range.min, paragraphStart),
            min(range.max, paragraphEnd),
        )
        val localParagraphRange = TextRange(
            paragraphInfo.toLocalIndex(paragraphRange.min),
            paragraphInfo.toLocalIndex(paragraphRange.max),
        )

        val textLayout = paragraph.d
        textLayout.fillBoundingBoxes(
            localParagraphRange.min,
            localParagraphRange.max,
            boxes,
            charIndex.element,
        )
        // Advances four floats per character, e.g. a local range of 3 characters moves the index
        // by 12.
        val newCharIndex = charIndex.element + (localParagraphRange.length * 4)
        // Each box is four floats; shift its top and bottom by the paragraph's vertical offset
        for (j in charIndex.element until newCharIndex step 4) {
            boxes[j + 1] += top.element
            boxes[j + 3] += top.element
        }
        charIndex.element = newCharIndex
        // Boxes from the next paragraph start below this one.
        top.element += paragraph.height
    }
}
