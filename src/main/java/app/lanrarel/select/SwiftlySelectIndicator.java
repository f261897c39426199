/*
 * Draws the indicator of a select. Depending on the style in the view state, it shows a Material
 * checkbox or a radio button, tinted with Swiftly theme colours and tagged for tests. A tap goes
 * back to the view state: the checkbox through a remembered LoginConfigSelectMapper, the radio
 * button through a remembered CheckedToggleAction, which sends the negated checked value to
 * onCheckedChange. Any style beyond the first two ordinals ends in an exception.
 */
package app.lanrarel.select;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonDefaults;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import app.state.mappers.LoginConfigSelectMapper;
import app.compose.errors.NoWhenBranchHelper;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwiftlySelectIndicator implements Function2 {
    public final SwiftlySelectViewState viewState;

    public SwiftlySelectIndicator(SwiftlySelectViewState swiftlySelectViewState) {
        this.viewState = swiftlySelectViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two mask bits and bit 0 decide whether the body must run. For example, a mask of
        // 2 gives (false, 0), which can let the composer skip to the group end and keep its last
        // output.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            SwiftlySelectViewState swiftlySelectViewState = this.viewState;
            // ordinal 0 renders a checkbox, ordinal 1 a radio button
            int ordinal = swiftlySelectViewState.getStyle().ordinal();
            Modifier.Companion companion = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (ordinal == 0) {
                // The two branches use different group keys, so a change of style replaces the
                // group and its remembered callback instead of reusing the other branch's slots.
                composer.startReplaceGroup(635541811);
                boolean checked = swiftlySelectViewState.getChecked();
                ProvidableCompositionLocal providableCompositionLocal = SwiftlyThemeKt.LocalSwiftlyColors;
                // Both branches read the same two theme colours from LocalSwiftlyColors in the
                // current composition: accents primary first, then layout-on-surface secondary.
                CheckboxColors checkboxColors = JavaComposeBridge.checkboxColors(((ComposeSwiftlyColor) composer.consume(providableCompositionLocal)).getAccentsPrimary_0d7_KjU(), ((ComposeSwiftlyColor) composer.consume(providableCompositionLocal)).getLayoutOnSurfaceSecondary_0d7_KjU(), composer, 0);
                Modifier testTag = ModifierExtKt.testTag(companion, TestTag.CheckboxIndicator);
                // changedInstance and rememberedValue step through the composer's slots, so their
                // order must stay the same on every run. A new callback is made only for a
                // different view state instance or an empty slot.
                boolean changedInstance = composer.changedInstance(swiftlySelectViewState);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == emptyMarker) {
                    rememberedValue = new LoginConfigSelectMapper(swiftlySelectViewState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                CheckboxKt.Checkbox(checked, (Function1) rememberedValue, testTag, false, null, checkboxColors, composer, 0, 24);
                composer.endReplaceGroup();
            } else if (ordinal != 1) {
                // Only ordinals 0 and 1 are handled; any other style throws from here.
                throw NoWhenBranchHelper.throwNoWhenBranch(composerImpl, -1780615503);
            } else {
                composer.startReplaceGroup(636081955);
                boolean checked = swiftlySelectViewState.getChecked();
                ProvidableCompositionLocal providableCompositionLocal = SwiftlyThemeKt.LocalSwiftlyColors;
                RadioButtonColors radioButtonColors = JavaComposeBridge.radioButtonColors(((ComposeSwiftlyColor) composer.consume(providableCompositionLocal)).getAccentsPrimary_0d7_KjU(), ((ComposeSwiftlyColor) composer.consume(providableCompositionLocal)).getLayoutOnSurfaceSecondary_0d7_KjU(), composer, 0);
                Modifier testTag = ModifierExtKt.testTag(companion, TestTag.RadioButtonIndicator);
                boolean changedInstance = composer.changedInstance(swiftlySelectViewState);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == emptyMarker) {
                    // Unlike the checkbox callback, the radio callback takes no argument and
                    // always requests the opposite of the current checked value.
                    rememberedValue = new CheckedToggleAction(swiftlySelectViewState);
                    composer.updateRememberedValue(rememberedValue);
                }
                RadioButtonKt.RadioButton(checked, (Function0) rememberedValue, testTag, false, null, radioButtonColors, composer, 0, 24);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
