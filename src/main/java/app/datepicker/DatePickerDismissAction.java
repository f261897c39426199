/*
 * Closes the date picker dialog by setting the shared visibility state to false, without changing
 * the selected date or calling any date callback.
 */
package app.datepicker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatePickerDismissAction implements Function0 {
    public final MutableState showDialog;

    public DatePickerDismissAction(MutableState showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        this.showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
