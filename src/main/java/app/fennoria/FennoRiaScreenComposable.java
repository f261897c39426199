/*
 * Composable lambda that draws the whole push-notification prompt screen for the captured view
 * state. The caller's composer is forwarded, and the changed flags are rebuilt from a fixed value
 * rather than from the second argument.
 */
package app.fennoria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.pushnotificationprompt.PushNotificationPromptScreenKt;
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FennoRiaScreenComposable implements Function2 {
    public final PushNotificationPromptViewState viewState;

    public FennoRiaScreenComposable(PushNotificationPromptViewState viewState, int index) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The second argument must be a non-null Integer because of the cast above, yet its value
        // is otherwise discarded.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PushNotificationPromptScreenKt.PushNotificationPromptScreen(viewState, composer, $changed);
        return Unit.INSTANCE;
    }
}
