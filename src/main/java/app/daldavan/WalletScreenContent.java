/*
 * Content lambda that draws the whole wallet screen from the composite view model each time
 * Compose invokes it.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletScreenContent implements Function2 {
    public final AndroidWalletCompositeViewModel $compositeViewModel;

    /**
     * The int parameter is ignored; only the composite view model is kept.
     */
    public WalletScreenContent(AndroidWalletCompositeViewModel androidWalletCompositeViewModel, int i) {
        this.$compositeViewModel = androidWalletCompositeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // The mask is the fixed value updateChangedFlags(1), independent of the int Compose passes
        // to invoke.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WalletScreenKt.WalletScreen(this.$compositeViewModel, p02, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
