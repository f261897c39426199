/*
 * Composes the confirm button of the date picker dialog. It builds a tertiary, short, full-width
 * button with a label taken from a string resource, and attaches a DatePickerConfirmAction as its
 * click handler. The handler is kept in the composer's remembered slot and rebuilt only when the
 * picker state, view state or calendar changes, so recompositions reuse the same Function0
 * instance.
 */
package app.datepicker;
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerOkButton implements Function2 {
    public final DatePickerState datePickerState;

    public final MutableState showDialog;

    public final MutableState selectedDateState;

    public final SwiftlyDateInputViewState viewState;

    public final Calendar calendar;

    public DatePickerOkButton(DatePickerState datePickerState, MutableState showDialog, MutableState selectedDateState, SwiftlyDateInputViewState viewState, Calendar calendar) {
        this.datePickerState = datePickerState;
        this.viewState = viewState;
        this.calendar = calendar;
        this.showDialog = showDialog;
        this.selectedDateState = selectedDateState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int forceFlag = changed & 1;
        // With changed equal to 2 the low bits mark the inputs unchanged and the composer may
        // skip; a set bit 0 forces a run.
        boolean shouldRun = (changed & 3) != 2;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The button view state is rebuilt on every execution; only the click handler is
            // cached.
            SwiftlyButtonViewState buttonState = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text(StringResources_androidKt.stringResource(sysnify.com.smrelationshop.R.string.common_ok, composerImpl, 0)), SwiftlyButtonStyle.Tertiary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Short, SwiftlyButtonWidth.Fill, true, null);
            // changed compares the picker state by equality, while changedInstance compares the
            // view state and calendar by reference.
            boolean stateChanged = composerImpl.changed(this.datePickerState);
            SwiftlyDateInputViewState viewState = this.viewState;
            boolean inputsChanged = stateChanged | composerImpl.changedInstance(viewState);
            Calendar calendar = this.calendar;
            // showDialog and selectedDateState are not part of this check, so a new instance of
            // either keeps the earlier handler and the states it captured.
            boolean invalid = inputsChanged | composerImpl.changedInstance(calendar);
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered confirm action unless an input changed or nothing was stored yet
            if (!invalid) {
                // Empty marks a slot that was never written, so the first run always falls through
                // to creating the action.
                if (remembered != Composer.Companion.getEmpty()) {
                    SwiftlyButtonKt.SwiftlyButton(buttonState, null, (Function0) remembered, composerImpl, 0, 2);
                    return Unit.INSTANCE;
                }
            }

            Object onClick = new DatePickerConfirmAction(this.datePickerState, this.showDialog, this.selectedDateState, viewState, calendar);
            // Storing the action lets the next run get it back through rememberedValue and skip
            // creating a new one.
            composerImpl.updateRememberedValue(onClick);
            SwiftlyButtonKt.SwiftlyButton(buttonState, null, (Function0) onClick, composerImpl, 0, 2);
            return Unit.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
