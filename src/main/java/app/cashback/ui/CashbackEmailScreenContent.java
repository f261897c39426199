/*
 * Re-enters the full cashback email screen for one captured view model. It passes the Composer
 * given at invocation and always returns Unit.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.cashback.CashbackEmailScreenKt;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackEmailScreenContent implements Function2 {
    public final CashbackEmailViewModel viewModel;

    // The flags argument is not stored; recomposition always passes 1.
    public CashbackEmailScreenContent(CashbackEmailViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // A fixed mask of 1, not the incoming value, goes through updateChangedFlags. Compose
        // treats the lowest changed bit as a forced run, so the email screen executes again
        // instead of skipping.
        CashbackEmailScreenKt.CashbackEmailScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
