/*
 * Holds one schedule entity and, on invoke(), builds a string saying it could not be converted to
 * schedule data.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.ScheduleEntity;

import kotlin.jvm.functions.Function0;

public final class ScheduleConversionFailureLog implements Function0 {
    public final ScheduleEntity scheduleEntity;

    public ScheduleConversionFailureLog(ScheduleEntity scheduleEntity) {
        this.scheduleEntity = scheduleEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Concatenation calls the entity's toString(), and a null field prints as null.
        return "Failed to convert schedule entity to schedule data " + this.scheduleEntity;
    }
}
