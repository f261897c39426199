/*
 * Draws the back-arrow icon slot of a search bar inside Compose, using the top-nav-bar action
 * color from the theme, a test tag, and a ripple click. Clicks go through a remembered
 * TaggedAction of kind 0, which passes the state's id to its leading-icon callback. The click is
 * enabled only while that callback is set.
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

public final class BackIconContent implements Function2 {
    public final SwiftlySearchBarViewState $state;

    public BackIconContent(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when the low two changed bits equal 2 and the force bit is clear: changed = 2
        // skips, while 3 or 0 runs. A skip jumps to the group end so the composer's slots stay
        // aligned.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Painter painter = SwiftlyIconResolverKt.painter(SemanticIcon.ArrowBack, composerImpl, 0);
            long onTopNavBar_0d7_KjU = composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTopNavBarActionOnTopNavBar_0d7_KjU();
            Modifier testTag = ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlySearchBarLeadingIcon);
            // With a null callback the ripple click is disabled, so the icon still renders but
            // ignores taps.
            boolean z = this.$state.getOnLeadingIconClicked() != null;
            boolean changedInstance = composerImpl.changedInstance(this.$state);
            Object rememberedValue = composerImpl.rememberedValue();
            // Reuses the cached click action across recompositions, so the modifier gets the same
            // lambda each time. A new one is built only when $state is a different instance or
            // nothing has been cached yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TaggedAction(this.$state, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            JavaComposeBridge.Icon(painter, "Back", ModifierExtKt.clickableWithRipple(testTag, z, false, (Function0) rememberedValue), onTopNavBar_0d7_KjU, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
