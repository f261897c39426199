/*
 * Function0 that, on invoke, builds "Schedule ", scheduleInfo.a and " part of experiment." into
 * one value through StringConcat3.concat3.
 */
package app.airship.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.StringConcat3;

import kotlin.jvm.functions.Function0;

public final class ExperimentScheduleLogMessage implements Function0 {

    public final PreparedScheduleInfo scheduleInfo;

    public ExperimentScheduleLogMessage(PreparedScheduleInfo scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    @Override
    public final Object invoke() {
        // scheduleInfo.a is read when invoke runs, not when the object is created.
        return StringConcat3.concat3("Schedule ", scheduleInfo.a, " part of experiment.");
    }
}
