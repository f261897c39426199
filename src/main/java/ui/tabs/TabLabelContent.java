/*
 * Composable label for a single tab. It draws the tab's name as footnote-medium text in the
 * theme's on-surface layout colour. When Compose reports unchanged inputs and does not force a
 * run, it skips the body and keeps the previous output.
 */
package ui.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.ui.componentCore.TabInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLabelContent implements Function2 {

    public final TabInfo tabInfo;

    public TabLabelContent(TabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The low two bits of changed equal 2 only when inputs are known unchanged; for example,
        // changed = 2 gives false and allows a skip, while 0 or 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        // The second argument is the force bit, so shouldExecute can still run the body when
        // shouldCompose is false.
        if (impl.shouldExecute(shouldCompose, changed & 1)) {
            // The colour is read from LocalSwiftlyColors on each execution, so a theme change
            // recolours the label.
            SwiftlyTextStyle style = JavaComposeBridge.swiftlyTextStyle(SwiftlyTypography.FootnoteMedium,
                    impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurface_0d7_KjU());
            // Only the name, style and composer carry data; the other arguments are null, zero or
            // false.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(this.tabInfo.getName(), null, style, 0L, 0, 0, 0, 0, false, impl, 0, 1018);
        }
        else {
            // Skipping to the group end keeps the composer's position consistent when the body is
            // not executed.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
