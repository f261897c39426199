/*
 * Kotlin Function0 adapter that lets the home screen hand a ValroVan click to the view model
 * through its onIntent entry point.
 */
package home.lambdas;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Key tile click callback; every invoke sends an OnValroVanClick with the destination captured
 * here.
 */
public final class ValroVanClickListener implements Function0 {
    public final DefaultHomePageViewModel viewModel;
    public final ValroVanDestination valroVanDestination;

    public ValroVanClickListener(DefaultHomePageViewModel viewModel, ValroVanDestination valroVanDestination) {
        this.viewModel = viewModel;
        this.valroVanDestination = valroVanDestination;
    }

    @Override
    public final Object invoke() {
        // A new intent object is built per invoke, so no intent instance is shared between clicks.
        viewModel.onIntent(new HomePageIntent.OnValroVanClick(valroVanDestination));
        // Returns Unit.INSTANCE as a () -> Unit callback must.
        return Unit.INSTANCE;
    }
}
