/*
 * No-argument function with two bodies chosen by an integer. Variant 0 switches the navigation
 * context to the tab's own context. Any other variant builds a warning text about an in-app
 * message that failed validation.
 */
package app.deferred.bn;

import app.logging.StringConcat5;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSwitchOrMessageFormatter implements Function0 {
    public final Object first;
    public final Object second;
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public TabSwitchOrMessageFormatter(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DefaultNavigationContextSwitcher defaultNavigationContextSwitcher = (DefaultNavigationContextSwitcher) this.first;
                defaultNavigationContextSwitcher.switchContext(((TabNavigationContextConfig) this.second).getNavigationContext());
                return Unit.INSTANCE;
            default:
                // The first object is cast to ScheduleData and then to its InAppMessageData
                // subtype, so any other kind of schedule data throws ClassCastException.
                AutomationSchedule.ScheduleData.InAppMessageData inAppMessageData = (AutomationSchedule.ScheduleData.InAppMessageData) ((AutomationSchedule.ScheduleData) this.first);
                // Five parts are joined in order: fixed prefix, a value from the message data, a
                // fixed middle, a value from the schedule, and a closing parenthesis with period.
                return StringConcat5.concat5("⚠️ Message did not pass validation: ", inAppMessageData.a.a, " - skipping(", ((AutomationSchedule) this.second).a, ").");
        }
    }
}
