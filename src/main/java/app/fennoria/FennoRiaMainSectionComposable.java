/*
 * Composable lambda that renders the push-notification prompt's main section for the view state
 * captured at construction. The caller's composer is passed through, and the changed flags are
 * rebuilt from a fixed value.
 */
package app.fennoria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.pushnotificationprompt.PushNotificationPromptScreenKt;
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FennoRiaMainSectionComposable implements Function2 {
    public final PushNotificationPromptViewState viewState;

    public FennoRiaMainSectionComposable(PushNotificationPromptViewState viewState, int index) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The second argument is only cast, so a null or non-Integer throws; its value does not
        // feed the changed flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PushNotificationPromptScreenKt.MainSection(viewState, composer, $changed);
        return Unit.INSTANCE;
    }
}
