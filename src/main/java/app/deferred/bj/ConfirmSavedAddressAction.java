/*
 * Adapts a Kotlin no-argument function to the saved-addresses confirm button: each call to invoke
 * sends the confirm intent to the held view model and returns Unit.
 */
package app.deferred.bj;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesIntent.OnConfirmButtonClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmSavedAddressAction implements Function0 {
    public final DefaultDeliverySavedAddressesViewModel viewModel;

    public ConfirmSavedAddressAction(DefaultDeliverySavedAddressesViewModel defaultDeliverySavedAddressesViewModel) {
        this.viewModel = defaultDeliverySavedAddressesViewModel;
    }

    @Override
    public final Object invoke() {
        // The same shared intent object is sent on every call, so repeated taps each deliver that
        // one instance.
        this.viewModel.onIntent(OnConfirmButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
