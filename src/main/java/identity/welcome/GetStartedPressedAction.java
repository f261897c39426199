/*
 * Sends a get-started intent to the captured welcome view model each time it is invoked.
 */
package identity.welcome;

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GetStartedPressedAction implements Function0 {

    public final DefaultWelcomeViewModel viewModel;

    public GetStartedPressedAction(DefaultWelcomeViewModel defaultWelcomeViewModel) {
        this.viewModel = defaultWelcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unlike the index-based welcome actions, this one passes true in the intent.
        this.viewModel.onIntent(new WelcomeIntent.OnGetStartedPressed(true));
        return Unit.INSTANCE;
    }
}
