/*
 * Lazy list item that shows a vertical spacer followed by a full-width, padded date input with
 * empty prefix and date text in the rest status.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInput
import com.caltano.platform.ui.componentCore.DateInputStatus
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState

@Composable
internal fun LazyItemScope.DateOfBirthItem() {
    // The spacer puts spacing e of vertical space above the input, separating it from the previous
    // list item.
    Spacer(Modifier.height(SwiftlySpacing.e))
    // The state is built inline on each composition: onDateChanged does nothing, dateText stays
    // the empty literal, and validDateRange is null.
    SwiftlyDateInput(
        state =
        SwiftlyDateInputViewState(
            id = "Date of Birth",
            prefixText = "",
            dateText = "",
            supportingText = null,
            status = DateInputStatus.Rest,
            validDateRange = null,
            onDateChanged = {},
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.e),
    )
}
