package app.tordatec.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Sets flagState to true on invoke unless input is blank; it never sets the flag back to false.
 */
public final class SetFlagIfNotBlank implements Function0 {

    public final String input;

    public final MutableState flagState;

    /**
     * flagState comes first, then input, the reverse of the field declarations.
     */
    public SetFlagIfNotBlank(MutableState flagState, String input) {
        this.input = input;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {

        // isBlank treats empty and whitespace-only text alike, so input "  " leaves the flag
        // unchanged.
        if (StringsKt.isBlank(this.input)) return Unit.INSTANCE;

        flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
