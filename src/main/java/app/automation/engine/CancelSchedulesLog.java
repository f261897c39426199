/*
 * Keeps a list of schedule IDs and, on invoke(), passes it with a prefix and a closing parenthesis
 * to b_2.a, returning whatever that call gives back.
 */
package app.automation.engine;

import com.exponea.sdk.telemetry.upload.b_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CancelSchedulesLog implements Function0 {
    public final List scheduleIds;

    public CancelSchedulesLog(List scheduleIds) {
        this.scheduleIds = scheduleIds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return b_2.a("Cancelling schedules ", ")", this.scheduleIds);
    }
}
