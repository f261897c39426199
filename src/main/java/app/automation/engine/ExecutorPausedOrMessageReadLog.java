/*
 * Builds one of two strings on invoke(): kind 0 reads the value as schedule data, and any other
 * kind reads it as a String passed to Concat2.concat.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class ExecutorPausedOrMessageReadLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    /**
     * Must be an AutomationScheduleData for kind 0 and a String otherwise; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object value;

    public ExecutorPausedOrMessageReadLog(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // Concatenation calls the data's toString(), so a null value prints as null here.
                return "Executor paused, not ready " + ((AutomationScheduleData) value);
            default:
                return Concat2.concat("Mark read and show message! ", (String) value);
        }
    }
}
