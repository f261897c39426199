/*
 * Confirm action for a Material 3 date picker: when invoked, it reads the picker state and
 * forwards the chosen date to a callback.
 */
package priretix.compose;

import androidx.compose.material3.DatePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerConfirmAction implements Function0 {
    public final Function1 onDateSelected;
    public final DatePickerState state;

    public DatePickerConfirmAction(Function1 function1, DatePickerState datePickerState) {
        this.onDateSelected = function1;
        this.state = datePickerState;
    }

    @Override
    public final Object invoke() {
        // Passes null when no date is selected, since the state's selected millis is nullable.
        this.onDateSelected.invoke(this.state.getSelectedDateMillis());
        return Unit.INSTANCE;
    }
}
