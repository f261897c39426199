/*
 * Wraps a Material 3 DatePicker bound to a caller-held DatePickerState as ColumnScope content, so
 * selections land in that state for its holder to read.
 */
package priretix.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

class DatePickerDialogContent(
    val datePickerState: DatePickerState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * DatePicker is an experimental Material 3 API, so the opt-in is required here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DatePicker(state = datePickerState) }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
