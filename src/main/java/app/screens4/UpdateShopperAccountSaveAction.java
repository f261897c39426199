/*
 * Callback that, when invoked, sends the save-pressed intent to the update-account view model and
 * returns Unit. Its only state is that view model reference.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent.OnSavePressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateShopperAccountSaveAction implements Function0 {

    public final AndroidUpdateShopperAccountViewModel viewModel;

    public UpdateShopperAccountSaveAction(AndroidUpdateShopperAccountViewModel androidUpdateShopperAccountViewModel) {
        this.viewModel = androidUpdateShopperAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call sends the same singleton intent object. Any handling of repeated presses is
        // left to the view model's onIntent.
        this.viewModel.onIntent(UpdateShopperAccountIntent.OnSavePressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
