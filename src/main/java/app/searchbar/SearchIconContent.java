/*
 * Draws the magnifier icon slot of a search bar in the theme's secondary on-surface color, with a
 * ripple click and the leading-icon test tag. Clicks run a remembered LeadingIconClickAction that
 * sends the state's id to the leading-icon callback. Clicking is enabled only while that callback
 * exists.
 */
package app.searchbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    public final SwiftlySearchBarViewState $state;

    public SearchIconContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips when the low two changed bits equal 2 and the force bit is clear; otherwise it
        // draws, and on a skip skipToGroupEnd keeps group positions consistent.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Painter painter = SwiftlyIconResolverKt.painter(SemanticIcon.Search, composerImpl, 0);
            long layoutOnSurfaceSecondary_0d7_KjU = composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
            // Without a leading-icon callback the icon still shows but the ripple click is
            // disabled.
            boolean z = this.$state.getOnLeadingIconClicked() != null;
            boolean changedInstance = composerImpl.changedInstance(this.$state);
            Object rememberedValue = composerImpl.rememberedValue();
            // The click action is cached in the composer's slot and rebuilt only when $state is a
            // new instance or nothing is stored yet. This hands the modifier a stable lambda
            // across recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LeadingIconClickAction(this.$state);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // Here the test tag is applied after the click modifier, whereas the back icon applies
            // its tag first and then the click.
            JavaComposeBridge.Icon(painter, "Search",
                    ModifierExtKt.testTag(ModifierExtKt.clickableWithRipple(Modifier.Companion, z, false, onClick),
                    TestTag.SwiftlySearchBarLeadingIcon), layoutOnSurfaceSecondary_0d7_KjU, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
