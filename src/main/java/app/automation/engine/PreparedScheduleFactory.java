/*
 * Combines a prepared schedule info and prepared schedule data, given as the two invoke()
 * arguments in that order, with the frequency checker captured at construction into a new
 * PreparedSchedule. Both arguments are cast without checks, so swapping them or passing other
 * types throws ClassCastException.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.AutomationPreparer;
import com.urbanairship.automation.engine.PreparedSchedule;
import com.urbanairship.automation.engine.PreparedScheduleData;
import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.automation.limits.FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1;

import kotlin.jvm.functions.Function2;

public final class PreparedScheduleFactory implements Function2 {
    public final AutomationPreparer preparer;
    public final FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1 frequencyChecker;

    public PreparedScheduleFactory(AutomationPreparer preparer, FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1 frequencyChecker) {
        this.preparer = preparer;
        this.frequencyChecker = frequencyChecker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object info, Object data) {
        // Each call builds a fresh PreparedSchedule, and all of them receive the same frequency
        // checker instance held by this factory.
        return new PreparedSchedule((PreparedScheduleInfo) info, (PreparedScheduleData) data, this.frequencyChecker);
    }
}
