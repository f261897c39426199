/*
 * Redraws the cashback email form for one view state. It calls
 * CashbackEmailScreenKt.EmailContentRecompose with the captured state and flags and returns its
 * result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackEmailScreenKt;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackEmailFormContent implements Function2 {
    public final CashbackEmailViewState viewState;
    public final int flags;

    public CashbackEmailFormContent(CashbackEmailViewState viewState, int flags) {
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // Only the Composer varies. The view state is final, so form changes reach the screen only
        // through a new instance.
        return CashbackEmailScreenKt.EmailContentRecompose(flags, composer, viewState);
    }
}
