/*
 * Restart lambda for the barcode sheet content. Each invoke forwards the captured changed mask,
 * the Composer, the wallet view state and the menu flag to a helper in the wallet screen code, and
 * returns whatever that helper returns.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.ui.loyalty.wallet.WalletViewState;

import kotlin.jvm.functions.Function2;

public final class WalletContent2 implements Function2 {
    public final WalletViewState $state;
    public final boolean $showMenu;
    public final int $$changed;

    public WalletContent2(WalletViewState walletViewState, boolean z, int i) {
        this.$state = walletViewState;
        this.$showMenu = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // The helper's argument order differs from the field order: mask first, then Composer,
        // state and flag.
        return WalletScreenKt.barcodeSheetContentRestart(this.$$changed, p02, this.$state, this.$showMenu);
    }
}
