/*
 * Renders a lazy-list row with the date-of-birth input at rest, prefilled with literal date text
 * and with no supporting message or valid date range.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks2.StoreSearchResetAction
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInput
import com.caltano.platform.ui.componentCore.DateInputStatus
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState

class DateOfBirthInputItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Large spacer above the input separates it from the preceding row.
        Spacer(modifier = Modifier.height(SwiftlySpacing.large))
        // Only the outer lambda is remembered and keeps its identity across recompositions; each
        // date change constructs a new StoreSearchResetAction(1) and invokes it with the date.
        SwiftlyDateInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.large),
            state = SwiftlyDateInputViewState(
                prefixText = "Date of Birth",
                dateText = "You can set any text here to show initially",
                supportingText = null,
                status = DateInputStatus.Rest,
                validDateRange = null,
                onDateChanged = remember {
                    { date -> StoreSearchResetAction(1)(date) }
                },
            ),
        )
    }
}
