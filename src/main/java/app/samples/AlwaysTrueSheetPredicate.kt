package app.samples

import androidx.compose.material3.SheetValue

/**
 * Returns true for every sheet value, including values added later.
 */
internal class AlwaysTrueSheetPredicate : (SheetValue) -> Boolean {
    override fun invoke(sheetValue: SheetValue): Boolean {
        return true
    }
}
