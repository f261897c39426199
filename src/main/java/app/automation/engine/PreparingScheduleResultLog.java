/*
 * Holds schedule data and its prepare result and, on invoke(), builds one string reporting both.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.automation.engine.SchedulePrepareResult;

import kotlin.jvm.functions.Function0;

public final class PreparingScheduleResultLog implements Function0 {
    public final AutomationScheduleData scheduleData;
    public final SchedulePrepareResult prepareResult;

    public PreparingScheduleResultLog(AutomationScheduleData scheduleData, SchedulePrepareResult prepareResult) {
        this.scheduleData = scheduleData;
        this.prepareResult = prepareResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each part goes through toString() and nulls print as null, so with data S and result R
        // the text is "Preparing schedule S result: R".
        return "Preparing schedule " + this.scheduleData + " result: " + this.prepareResult;
    }
}
