/*
 * Acts as a no-argument supplier whose result depends on kind. Kind 0 yields Unit, kind 1 yields a
 * list serializer for SwiftlyVProductCardViewState, and any other value yields the in-app
 * automation instance obtained through Airship.Companion.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.urbanairship.Airship;
import com.urbanairship.automation.InAppAutomationKt;
import com.urbanairship.iam.actions.CancelSchedulesAction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelSchedulesOrAutomationAction implements Function0 {
    public final int kind;

    public CancelSchedulesOrAutomationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Each invocation builds a fresh ListSerializer wrapped around the element's
                // companion serializer.
                return BuiltinSerializersKt.ListSerializer(SwiftlyVProductCardViewState.Companion.serializer());
            default:
                {
                    return InAppAutomationKt.getInAppAutomation(Airship.Companion);
                }
        }
    }
}
