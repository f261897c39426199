package priretix.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The caller owns datePickerState and reads the chosen date from it; nothing is returned here.
 */
class DatePickerDialogContent(
    val datePickerState: DatePickerState,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Opt-in is required because DatePicker is experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        DatePicker(state = datePickerState)
    }
}
