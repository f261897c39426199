/*
 * Home page click callback for ValroVan destinations; invoking it delivers the intent to the view
 * model's onIntent and returns Unit.
 */
package home.lambdas;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a fresh OnValroVanClick intent from the destination fixed at construction.
 */
public final class ValroVanClickAction implements Function0 {

    public final DefaultHomePageViewModel viewModel;
    /**
     * Final, so repeated clicks on the same callback always report this same destination.
     */
    public final ValroVanDestination valroVanDestination;

    public ValroVanClickAction(DefaultHomePageViewModel viewModel, ValroVanDestination valroVanDestination) {
        this.viewModel = viewModel;
        this.valroVanDestination = valroVanDestination;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(new com.caltano.platform.ui.home.HomePageIntent.OnValroVanClick(valroVanDestination));
        // Unit.INSTANCE is the value Kotlin expects from a () -> Unit callback.
        return Unit.INSTANCE;
    }
}
