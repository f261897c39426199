/*
 * Lays the items out as a grid: a Column of Rows holding `spanned` items each, filled row by row.
 * The given modifier is applied to every row together with fillMaxWidth.
 */
package app.componentlibrary.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

@Composable
fun <T> ChunkedRowsContent(
    items: List<T>,
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable (T) -> Unit,
    spanned: Int,
    spacerWidth: Dp
) {
    // A span of zero or less returns before the row count is divided out, so nothing is composed.
    if (spanned<=0) return
    // Rounds up so a partial last row still gets a row, e.g. 7 items with a span of 3 give
    // ceil(2.33) = 3 rows.
    val numberOfRows = ceil(items.size.toDouble() / spanned).toInt()

    Column(
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        for (rowIndex in 0..<numberOfRows) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top
            ) {
                for (columnIndex in 0 until spanned) {
                    // Row-major position, e.g. row 2, column 1 with a span of 3 reads item 7.
                    val centerIndex = rowIndex * spanned + columnIndex
                    if (centerIndex < items.size) {
                        content(items[centerIndex])
                    } else {
                        // Fill the empty slots so a short last row keeps the grid's column positions.
                        if (horizontalArrangement == Arrangement.SpaceBetween) {
                            // Only SpaceBetween gets spacers of spacerWidth; with any other
                            // arrangement the missing slots are simply left out.
                            Spacer(modifier = Modifier.width(spacerWidth))
                        }
                    }
                }
            }
        }
    }
}
