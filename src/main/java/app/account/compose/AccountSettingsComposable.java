/*
 * Wraps an account settings view state as a two-argument function that takes a Compose Composer
 * and an int and draws AccountSettingsScreenContent with the stored state. The int argument is
 * read and discarded, so each call renders the same state.
 */
package app.account.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.accountsettings.AccountSettingsScreenContentKt;
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsComposable implements Function2 {
    public final AccountSettingsViewState viewState;

    public AccountSettingsComposable(AccountSettingsViewState accountSettingsViewState, int i) {
        this.viewState = accountSettingsViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountSettingsViewState accountSettingsViewState = this.viewState;
        // Passing 1 sets bit 0 of the changed mask, which Compose reads as a forced run, so the
        // screen content is executed instead of skipped.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountSettingsScreenContentKt.AccountSettingsScreenContent(accountSettingsViewState, composer, $changed);
        return Unit.INSTANCE;
    }
}
