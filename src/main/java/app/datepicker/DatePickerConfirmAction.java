/*
 * Runs when a date choice is confirmed: it hides the dialog, stores the picker's selected
 * milliseconds, then splits them into year, month and day through the supplied Calendar and passes
 * the resulting DateValue to the view state's onDateChanged callback. A null selection is reported
 * as null.
 */
package app.datepicker;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.DateValue;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerConfirmAction implements Function0 {
  public final DatePickerState datePickerState;

  public final MutableState showDialog;

  public final MutableState selectedDateState;

  public final SwiftlyDateInputViewState viewState;

  public final Calendar calendar;

  public DatePickerConfirmAction(DatePickerState datePickerState, MutableState showDialog, MutableState selectedDateState, SwiftlyDateInputViewState viewState, Calendar calendar) {
    this.datePickerState = datePickerState;
    this.viewState = viewState;
    this.showDialog = showDialog;
    this.selectedDateState = selectedDateState;
    this.calendar = calendar;
  }

  @Override
  public final Object invoke() {
    this.showDialog.setValue(Boolean.FALSE);
    // The raw millis, possibly null, are stored as they are; only the callback receives the
    // converted DateValue.
    this.selectedDateState.setValue(this.datePickerState.getSelectedDateMillis());
    Function1 onDateChanged = this.viewState.getOnDateChanged();
    Long value = this.datePickerState.getSelectedDateMillis();
    DateValue dateValue;
    if (value != null) {
      long selectedDateMillis = value;
      // This changes the passed Calendar, and its time zone decides which day the millis fall on.
      calendar.setTimeInMillis(selectedDateMillis);
      int year = calendar.get(1);
      // Calendar months count from 0, so a January date gives 0 here and is reported as 1.
      int month = calendar.get(2) + 1;
      int dayOfMonth = calendar.get(5);
      dateValue = new DateValue(year, month, dayOfMonth);
    } else {
      dateValue = null;
    }
    onDateChanged.invoke(dateValue);
    return Unit.INSTANCE;
  }
}
