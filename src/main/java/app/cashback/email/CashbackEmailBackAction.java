/*
 * Zero-argument action that tells the held cashback email view model that back was pressed, by
 * sending it a DidPressBack external event, then returns Unit.
 */
package app.cashback.email;

import com.caltano.platform.framework.mvi.CommonExternalEvent.DidPressBack;
import com.caltano.platform.framework.mvi.CommonExternalEvent;
import com.caltano.platform.ui.cashback.account.email.DefaultCashbackEmailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackEmailBackAction implements Function0 {
    public final DefaultCashbackEmailViewModel viewModel;

    public CashbackEmailBackAction(DefaultCashbackEmailViewModel defaultCashbackEmailViewModel) {
        this.viewModel = defaultCashbackEmailViewModel;
    }

    @Override
    public final Object invoke() {
        // A new DidPressBack is created on every press rather than reused.
        this.viewModel.handleExternalEvent(new CommonExternalEvent.DidPressBack(null));
        return Unit.INSTANCE;
    }
}
