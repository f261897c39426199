/*
 * Runs one of two welcome-screen actions, chosen by the index fixed at construction, on a target
 * whose type depends on that index. Index 0 sends a get-started intent with false to the welcome
 * view model. Any other index sets a Boolean compose state to false.
 */
package identity.welcome;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GetStartedOrDismissAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public GetStartedOrDismissAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        // A target that doesn't match its index, such as a MutableState with index 0, fails its
        // cast only when invoked, not at construction.
        switch (i) {
            case 0:
                ((DefaultWelcomeViewModel) obj).onIntent(new WelcomeIntent.OnGetStartedPressed(false));
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
