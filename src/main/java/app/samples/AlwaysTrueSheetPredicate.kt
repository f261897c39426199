/*
 * Implements a SheetValue predicate as a function object that returns true for every value it
 * receives.
 */
package app.samples

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal class AlwaysTrueSheetPredicate : (SheetValue) -> Boolean {
    override fun invoke(sheetValue: SheetValue): Boolean {
        return true
    }
}
