/*
 * Supplies a zero-argument callback over one captured source object for the push-notification
 * prompt. The kind decides how source is read, so each kind must be paired with a source of the
 * matching type or the cast throws ClassCastException.
 */
package app.fennoria;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FennoRiaCallbackSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public FennoRiaCallbackSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs the view state's callback, any other kind reads the stored layout coordinates
        switch (kind) {
            case 0:
                {
                    PushNotificationPromptViewState state = (PushNotificationPromptViewState) source;
                    // Runs whatever click handler the view state holds at call time, not at
                    // construction, and always returns Unit.
                    state.getOnEnablePushNotificationsClicked().invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState<LayoutCoordinates> state = (MutableState) source;
                    LayoutCoordinates c = state.getValue();
                    // A missing coordinates value is an error: an IllegalStateException is raised
                    // with the message "Required value was null.", so callers must invoke this
                    // only once the state holds coordinates.
                    if (c == null) {
                        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                        throw new KotlinNothingValueException();
                    }
                    return c;
                }
        }
    }
}
