/*
 * Renders the state's hint as placeholder text in the body style and the theme's secondary
 * on-surface color, tagged with the placeholder test tag. It shows the same hint string as the
 * hint slot but in a smaller type style, and adds a test tag that slot lacks.
 */
package app.searchbar;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderTextContent implements Function2 {
    public final SwiftlySearchBarViewState $state;

    public PlaceholderTextContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs unless the low two changed bits equal 2 with the force bit clear; when it skips,
        // skipToGroupEnd keeps the composer's group structure intact.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            String hint = this.$state.getHint();
            // Consuming the color from the theme's composition local ties this slot to theme
            // changes.
            SwiftlyTextStyle swiftlyTextStyle = JavaComposeBridge.swiftlyTextStyle(SwiftlyTypography.BodyRegular, composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU());
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(hint, ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlySearchBarPlaceHolderText), swiftlyTextStyle, 0L, 0, 0, 0, 0, false, composerImpl, 0, 1016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
