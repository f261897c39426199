/*
 * Scaffold body lambda for the wallet screen. Compose calls it with the scaffold's inner padding,
 * the Composer and a changed mask. It forwards those, together with the two view models, three
 * state holders and the snackbar flag, to the wallet scaffold content helper and returns that
 * helper's result.
 */
package app.daldavan;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel;

import kotlin.jvm.functions.Function3;

public final class WalletScaffoldContent implements Function3 {
    public final WalletViewModel $viewModel;
    public final AndroidWalletCompositeViewModel $compositeViewModel;
    /**
     * The three State fields arrive as MutableState but are stored under the read-only State type;
     * only the snackbar flag keeps its mutable type here.
     */
    public final State $headerState;
    public final State $listState;
    public final State $emptyState;
    public final MutableState<Boolean> $snackbarVisible;

    public WalletScaffoldContent(WalletViewModel walletViewModel, AndroidWalletCompositeViewModel androidWalletCompositeViewModel, MutableState state, MutableState state2, MutableState state3, MutableState mutableState) {
        this.$viewModel = walletViewModel;
        this.$compositeViewModel = androidWalletCompositeViewModel;
        this.$headerState = state;
        this.$listState = state2;
        this.$emptyState = state3;
        this.$snackbarVisible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues it = (PaddingValues) p0;
        Composer p12 = (Composer) p1;
        // Unlike most lambdas nearby, the incoming int is passed on as the changed mask rather
        // than being discarded.
        int i = ((Number) p2).intValue();
        return WalletScreenKt.walletScaffoldContent(this.$viewModel, this.$compositeViewModel, this.$headerState, this.$listState, this.$emptyState, this.$snackbarVisible, it, p12, i);
    }
}
