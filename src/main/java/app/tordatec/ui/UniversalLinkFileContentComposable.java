/*
 * Function2 that calls UniversalLinkFileContent with the settings, clipboard manager, view model
 * and URL captured at construction, plus the composer given to invoke. The changed value given to
 * invoke is ignored; the flags come from updateChangedFlags(1).
 */
package app.tordatec.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel;
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UniversalLinkFileContentComposable implements Function2 {

    public final TordaTecSettingsState settings;

    public final ClipboardManager clipboardManager;

    public final AndroidTordaTecToolViewModel viewModel;

    public final String url;

    /**
     * The trailing int parameter is neither stored nor read, so any value gives the same
     * behaviour.
     */
    public UniversalLinkFileContentComposable(TordaTecSettingsState settings, ClipboardManager clipboardManager, AndroidTordaTecToolViewModel viewModel, String url, int unused) {
        this.settings = settings;
        this.clipboardManager = clipboardManager;
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;

        // Arguments go in the callee's order: settings, clipboard manager, view model, url, then
        // composer and flags; the result is dropped and Unit is returned.
        SwiftlyTordaTecToolScreenKt.UniversalLinkFileContent(this.settings, this.clipboardManager, this.viewModel, this.url, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
