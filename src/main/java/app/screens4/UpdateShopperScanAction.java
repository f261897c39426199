/*
 * A zero-argument callback that sends OnScanPressed to its AndroidUpdateShopperAccountViewModel on
 * each invocation, returning Unit to fit Kotlin's Function0.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent.OnScanPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateShopperScanAction implements Function0 {
    /**
     * Set once at construction; every invocation targets this instance.
     */
    public final AndroidUpdateShopperAccountViewModel viewModel;

    public UpdateShopperScanAction(AndroidUpdateShopperAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is a singleton, so each press sends the same object and onIntent handles any
        // repeats.
        viewModel.onIntent(UpdateShopperAccountIntent.OnScanPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
