/*
 * Builds one string on invoke() by choosing a prefix and an id from kind, then making a single
 * Concat2.concat call.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class HoldOutOrDuplicateLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    /**
     * Must be an AutomationSchedule for kind 0 and a String otherwise; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object value;

    public HoldOutOrDuplicateLog(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        String id;
        String prefix;
        // Both branches only set prefix and id, so any new case must assign both before the shared
        // call below.
        switch (kind) {
            case 0:
                // Reads the schedule's a field, so a null value throws NullPointerException in
                // this case only.
                id = ((AutomationSchedule) value).a;
                prefix = "Failed to evaluate hold out groups ";
                break;
            default:
                // Casting null to String succeeds, so a null value is passed straight on as the
                // id.
                id = (String) value;
                prefix = "Duplicate job action: ";
                break;
        }
        return Concat2.concat(prefix, id);
    }
}
