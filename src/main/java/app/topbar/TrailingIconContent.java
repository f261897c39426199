/*
 * Composable content for a trailing icon in the top bar. It draws the icon with a test tag and the
 * theme's top-nav action colour, then renders the bar's dropdown menu next to it when the top bar
 * view state has one. The whole body is skipped when Compose's changed flags allow it, which
 * leaves the earlier output in place.
 */
package app.topbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydropdownmenu.SwiftlyDropdownMenuKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrailingIconContent implements Function2 {
    public final TopBarTrailingContent.Icon icon;
    public final SwiftlyTopBarViewState viewState;

    public TrailingIconContent(TopBarTrailingContent.Icon icon, SwiftlyTopBarViewState viewState) {
        this.icon = icon;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This runs unless the low two bits equal 2 and the force bit is clear; for example, a
        // value of 2 skips, while 3 or 0 draws.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarTrailingContent.Icon icon = this.icon;
            // The content description is the icon enum's name() and the test tag lets UI tests
            // find this icon. The tint is read through consume of LocalSwiftlyColors, so a change
            // of theme colours recomposes the icon.
            JavaComposeBridge.Icon(SwiftlyIconResolverKt.painter(icon.getIcon(), composerImpl, 0), icon.getIcon().name(), ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyTopBarTrailingIcon), composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTopNavBarActionOnTopNavBar_0d7_KjU(), composerImpl, 0);
            SwiftlyDropdownMenuViewState dropdownMenuViewState = this.viewState.getSwiftlyDropdownMenuViewState();
            // A null dropdown state means no menu. The null branch still opens and closes an empty
            // group, so both branches have a group of their own.
            if (dropdownMenuViewState == null) {
                composerImpl.startReplaceGroup(-1455724407);
                composerImpl.endReplaceGroup();
            } else {
                // This key differs from the empty branch's key, so Compose replaces rather than
                // reuses slots when the dropdown state appears or disappears.
                composerImpl.startReplaceGroup(-1455724406);
                // The default mask 2 marks the second parameter as defaulted, so
                // SwiftlyDropdownMenu uses its own default modifier instead of the null that is
                // passed.
                SwiftlyDropdownMenuKt.SwiftlyDropdownMenu(dropdownMenuViewState, null, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, neither the icon nor the dropdown group is redrawn.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
