/*
 * A no-argument callback whose result depends on the kind given at construction. Kind 0 builds a
 * message from a stored result. Any other kind forwards a click to a view state's not-now handler.
 */
package app.callbacks4;

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For a Result.Failure target, the message ends with its exception. For any other
                // target, including null, it ends with "null".
                return "Failed to process constraints " + (this.target instanceof Result.Failure ? ((Result.Failure) this.target).exception : null);
            default:
                ((PushNotificationPromptViewState) this.target).getOnNotNowClicked().invoke();
                return Unit.INSTANCE;
        }
    }

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
