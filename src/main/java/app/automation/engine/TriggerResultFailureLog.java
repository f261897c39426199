/*
 * Holds one trigger result and, on invoke(), builds a string saying that result could not be
 * processed.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.triggerprocessor.TriggerResult;

import kotlin.jvm.functions.Function0;

public final class TriggerResultFailureLog implements Function0 {
    public final TriggerResult triggerResult;

    public TriggerResultFailureLog(TriggerResult triggerResult) {
        this.triggerResult = triggerResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Concatenation calls the result's toString(), and a null field prints as null.
        return "Failed to process trigger result " + this.triggerResult;
    }
}
