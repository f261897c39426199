/*
 * Zero-argument callback that, on each invoke, sends the home view model an OnValroVanClick intent
 * carrying the destination captured at construction.
 */
package home.lambdas;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValroVanClickLambda implements Function0 {

    /**
     * Both the view model and the destination are fixed when the callback is built; invoke reads
     * no other state.
     */
    public final DefaultHomePageViewModel viewModel;
    public final ValroVanDestination valroVanDestination;

    public ValroVanClickLambda(DefaultHomePageViewModel viewModel, ValroVanDestination valroVanDestination) {
        this.viewModel = viewModel;
        this.valroVanDestination = valroVanDestination;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(new HomePageIntent.OnValroVanClick(valroVanDestination));
        return Unit.INSTANCE;
    }
}
