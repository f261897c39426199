/*
 * Click handler that sends the view model a LoadFileContent intent carrying the app link file URL
 * from the settings object given at construction.
 */
package app.tordatec.ui;

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel;
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.feature.routinglinktool.TordaTecToolIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadFileContentOnClick implements Function0 {

    public final AndroidTordaTecToolViewModel viewModel;

    public final TordaTecSettingsState settings;

    public LoadFileContentOnClick(AndroidTordaTecToolViewModel viewModel, TordaTecSettingsState settings) {
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // settings is the object passed in, not one read from a MutableState, so a settings object
        // swapped in elsewhere is not seen until a new handler is built.
        viewModel.onIntent(new TordaTecToolIntent.LoadFileContent(settings.getAppLinkFileUrl()));
        return Unit.INSTANCE;
    }
}
