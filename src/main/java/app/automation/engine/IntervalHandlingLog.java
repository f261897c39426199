/*
 * On invoke(), builds a string that reports the interval and schedule ID passed in, using
 * Concat5.concat.
 */
package app.automation.engine;

import strings.Concat5;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

public final class IntervalHandlingLog implements Function0 {
    /**
     * Holds a kotlin.time.Duration in its raw long form, so it must be created from a Duration,
     * not from plain milliseconds.
     */
    public final long interval;
    public final String scheduleId;

    public IntervalHandlingLog(long interval, String scheduleId) {
        this.interval = interval;
        this.scheduleId = scheduleId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Duration formatting turns the raw long into readable text; for example, a 90-second
        // duration gives 1m 30s.
        return Concat5.concat("handleInterval(interval: ", Duration.toString_impl(this.interval), ", scheduleID: ", this.scheduleId, ")");
    }
}
