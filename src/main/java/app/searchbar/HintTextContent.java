/*
 * Renders the search bar's hint as title-large text in the theme's secondary on-surface color,
 * with no modifier. When the changed bits report nothing new and no run is forced, it skips to the
 * group end instead of drawing.
 */
package app.searchbar;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintTextContent implements Function2 {
    public final SwiftlySearchBarViewState $state;

    public HintTextContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The color is read from the theme's composition local on each run, so a theme change
            // recolors the hint.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(this.$state.getHint(), null,
                    JavaComposeBridge.swiftlyTextStyle(SwiftlyTypography.TitleLargeRegular,
                    composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU()),
                    0L, 0, 0, 0, 0, false, composerImpl, 0, 1018);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
