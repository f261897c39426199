package app.tordatec.ui;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel;
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.feature.routinglinktool.TordaTecToolIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that sends a generate-all-links intent to the view model.
 */
public final class GenerateAllLinksOnClick implements Function0 {

    public final AndroidTordaTecToolViewModel viewModel;

    public final MutableState settingsState;

    public GenerateAllLinksOnClick(AndroidTordaTecToolViewModel viewModel, MutableState settingsState) {
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke() {

        // The base URL is read at click time, so the latest settings are used; the state must hold
        // a TordaTecSettingsState.
        viewModel.onIntent(new TordaTecToolIntent.OnGenerateAllLinksTapped(((TordaTecSettingsState) settingsState.getValue()).getBaseUrl()));
        return Unit.INSTANCE;
    }
}
