/*
 * Supplies a lazy-list item that shows a disabled date-of-birth input after a spacer, built
 * entirely from fixed sample values.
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

/**
 * Takes no parameters, so every call renders the same state, and its LazyItemScope receiver means
 * it can only be called from a lazy list item block.
 */
@Composable
internal fun LazyItemScope.EditFieldDateOfBirthItem() {
    // The sectionInset-high spacer separates this item from whatever the list shows before it.
    Spacer(Modifier.height(SwiftlySpacing.sectionInset))
    // The change callback does nothing, matching the Disabled status.
    SwiftlyDateInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.sectionInset),
        state = SwiftlyDateInputViewState(
            prefixText = "Date of Birth",
            dateText = "",
            supportingText = "This field is disabled",
            status = DateInputStatus.Disabled,
            validDateRange = null,
            onDateChanged = { }
        )
    )
}
