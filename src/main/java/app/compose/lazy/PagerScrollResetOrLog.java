/*
 * Returns a value chosen by kind. Kind 0 removes the scroll listener from the PagerView in value
 * and returns Unit. Kind 1 builds an out-of-date message from the schedule's a. Any other kind
 * builds a parse-failure message from the JSON value in value.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.json.JsonValue;

import app.logging.StringConcat2;

import airship.actions.registry.JsonStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerScrollResetOrLog implements Function0 {
    public final int kind;
    public final Object value;

    public PagerScrollResetOrLog(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PagerView) this.value).setScrollListener(null);
                return Unit.INSTANCE;
            case 1:
                return StringConcat2.concat2("Schedule out of date ", ((AutomationSchedule) this.value).a);
            default:
                return JsonStrings.appendJsonValue("Failed to parse a schedule from ", (JsonValue) this.value);
        }
    }
}
