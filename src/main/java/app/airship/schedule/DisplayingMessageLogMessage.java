/*
 * Function0 that builds the text "Displaying message " joined with scheduleInfo.a through
 * StringConcat2.concat2, only when invoke is called.
 */
package app.airship.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;

public final class DisplayingMessageLogMessage implements Function0 {

    public final PreparedScheduleInfo scheduleInfo;

    public DisplayingMessageLogMessage(PreparedScheduleInfo scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    @Override
    public final Object invoke() {
        // scheduleInfo.a is read at each call, not at construction.
        return StringConcat2.concat2("Displaying message ", scheduleInfo.a);
    }
}
