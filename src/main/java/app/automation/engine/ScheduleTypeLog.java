/*
 * Returns a value chosen only by kind on invoke(): a cancellation string naming the ACTIONS
 * schedule type for 0, and otherwise a serializer or Kotlin's Unit.
 */
package app.automation.engine;

import com.caltano.platform.ui.cashback.balance.LaunchSource;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.urbanairship.automation.AutomationSchedule.ScheduleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleTypeLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;

    public ScheduleTypeLog(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 gives the launch source serializer, kind 2 gives Unit, and every other unlisted
        // value, negative ones included, gives the rewards list serializer.
        switch (this.kind) {
            case 0:
                // The enum constant is turned into text by its toString(), and the string is built
                // again on every call.
                return "Cancelling schedules with type " + ScheduleType.ACTIONS + ")";
            case 1:
                return LaunchSource.createSerializer();
            case 2:
                return Unit.INSTANCE;
            default:
                return SwiftlyHorizontalListViewState.Rewards.createSerializer();
        }
    }
}
