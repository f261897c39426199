/*
 * Builds one of two strings about a schedule on invoke(), with the kind given at construction
 * picking the text.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class AudienceCheckOrParseLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    public final AutomationSchedule schedule;

    public AudienceCheckOrParseLog(AutomationSchedule schedule, int kind) {
        this.kind = kind;
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives the audience-check failure text; every other value, negative ones included,
        // falls to the parse-failure text.
        switch (this.kind) {
            case 0:
                // Reads the schedule's a field, so a null schedule throws NullPointerException
                // here, while the default case prints null instead.
                return Concat2.concat("Additional audience check failed ", this.schedule.a);
            default:
                return "Failed to parse remote info from schedule " + this.schedule;
        }
    }
}
