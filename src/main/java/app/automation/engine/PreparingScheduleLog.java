/*
 * Holds one schedule data object and, on each invoke(), builds a string saying that schedule is
 * being prepared.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class PreparingScheduleLog implements Function0 {
    public final AutomationScheduleData scheduleData;

    public PreparingScheduleLog(AutomationScheduleData scheduleData) {
        this.scheduleData = scheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Concatenation calls the data's toString(), and a null field prints as null.
        return "Preparing schedule " + this.scheduleData;
    }
}
