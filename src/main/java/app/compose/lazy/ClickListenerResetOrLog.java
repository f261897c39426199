/*
 * Returns a value chosen by kind. Kind 0 removes the click listener from the view in value and
 * returns Unit. Any other kind builds a log message describing the input validation request in
 * value.
 */
package app.compose.lazy;

import android.view.View;

import com.urbanairship.inputvalidation.AirshipInputValidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListenerResetOrLog implements Function0 {
    public final int kind;
    public final Object value;

    public ClickListenerResetOrLog(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((View) this.value).setOnClickListener(null);
                return Unit.INSTANCE;
            default:
                return "Validating input request " + ((AirshipInputValidation.Request) this.value);
        }
    }
}
