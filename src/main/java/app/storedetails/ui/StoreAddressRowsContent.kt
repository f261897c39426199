/*
 * Stacks each row view state vertically as a SwiftlyRow, in list order; an empty list gives an
 * empty column.
 */
package app.storedetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

@Composable
internal fun StoreAddressRowsContent(
    rows: List<SwiftlyRowViewState>,
) {
    Column {
        rows.forEach { row -> SwiftlyRow(row) }
    }
}
