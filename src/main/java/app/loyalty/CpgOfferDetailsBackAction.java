/*
 * Sends the common back-pressed intent to a CPG offer details view model each time it is invoked
 * and returns Unit, so it fits wherever a no-argument callback is expected.
 */
package app.loyalty;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CpgOfferDetailsBackAction implements Function0 {
    public final DefaultCpgOfferDetailsViewModel viewModel;

    public CpgOfferDetailsBackAction(DefaultCpgOfferDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
