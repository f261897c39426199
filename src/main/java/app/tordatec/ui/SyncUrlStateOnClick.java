/*
 * Click handler that copies the URL from the settings held in one MutableState into a second
 * MutableState.
 */
package app.tordatec.ui;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncUrlStateOnClick implements Function0 {

    public final MutableState urlState;

    public final MutableState settingsState;

    public SyncUrlStateOnClick(MutableState urlUrlState, MutableState settingsUrlState) {
        this.urlState = urlUrlState;
        this.settingsState = settingsUrlState;
    }

    @Override
    public final Object invoke() {
        // Read at click time, so the latest settings are used; the state must hold a
        // TordaTecSettingsState, or the cast throws ClassCastException.
        String settingsUrl = ((TordaTecSettingsState) settingsState.getValue()).getUrl();

        // The copy is one-way: later changes to the settings do not reach urlState until the next
        // invoke.
        urlState.setValue(settingsUrl);
        return Unit.INSTANCE;
    }
}
