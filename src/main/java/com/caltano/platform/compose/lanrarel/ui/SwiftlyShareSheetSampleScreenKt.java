/*
 * Provides the share-sheet sample screen and a full-width primary button helper.
 * SwiftlyShareSheetSampleScreen paints the theme's accent primary surface behind the shared
 * SampleScreen_FHprtrg layout, centers content horizontally and passes the fixed content from
 * ComposableSingletons$SwiftlyShareSheetSampleScreenKt. ShareSheetButton wraps SwiftlyButton with
 * a view state built from the given text and forwards onClick unchanged; access$ShareSheetButton
 * and recomposeShareSheetButton call it with fixed changed flags.
 */
package com.caltano.platform.compose.lanrarel.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.samples.ShareSheetSampleScreenWrapper;
import app.samples.ShareSheetSampleScreenLambda;

public abstract class SwiftlyShareSheetSampleScreenKt {
    /**
     * Draws one SwiftlyButton that fills the available width and shows buttonText; a fresh
     * SwiftlyButtonViewState is built each time the body runs, with Primary style, Active state,
     * Tall height and Fill width.
     */
    public static final void ShareSheetButton(final int changed, Composer composer, final String buttonText,
            final Function0 onClick) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-735375127);

        // Masking with 19 keeps only the bits compared with 18; for example changed 54 gives 54 &
        // 19 = 18, so shouldExecute is told nothing changed, while changed 0 gives 0, which
        // differs from 18 and forces the body to run.
        if (h.shouldExecute((changed & 19) != 18, changed & 1)) {
            final Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            SwiftlyButtonKt.SwiftlyButton(
                    new SwiftlyButtonViewState(
                            "",
                            new SwiftlyButtonContent.Text(buttonText),
                            SwiftlyButtonStyle.Primary,
                            SwiftlyButtonState.Active,
                            SwiftlyButtonHeight.Tall,
                            com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill,
                            true,
                            null),
                    modifier,
                    onClick,
                    h,
                    432,
                    0);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup == null) return;
        // The restart lambda is built from buttonText, onClick and the original changed value, the
        // inputs a rerun of this function needs.
        endRestartGroup.updateScope((Function2) new ShareSheetSampleScreenWrapper(buttonText, onClick, changed));
    }

    public static final void SwiftlyShareSheetSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1825065988);
        if (h.shouldExecute(changed != 0, changed & 1)) {
            // The background color is read from the LocalSwiftlyColors composition local and drawn
            // with a rectangle shape behind the whole sample.
            final Modifier modifier =
                    JavaComposeBridge.background(
                            Modifier.Companion,
                            h.consume(SwiftlyThemeKt.LocalSwiftlyColors)
                                    .getAccentsPrimarySurface_0d7_KjU(),
                            RectangleShapeKt.getRectangleShape());
            final Component sampleComponent = Component.SwiftlyShareSheet;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    modifier,
                    null,
                    Alignment.Companion.getCenterHorizontally(),
                    0,
                    ComposableSingletons$SwiftlyShareSheetSampleScreenKt.screenContent,
                    h,
                    199686,
                    20);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup == null) return;
        // A null scope means no restart is needed; otherwise ShareSheetSampleScreenLambda is
        // registered to recompose the screen.
        endRestartGroup.updateScope((Function2) new ShareSheetSampleScreenLambda());
    }

    // Recomposition entry for ShareSheetButton; the changed flags are fixed, the passed value is not used.
    public static Unit recomposeShareSheetButton(int changed, Composer composer, String buttonText, Function0 onClick) {
        ShareSheetButton(RecomposeScopeImplKt.updateChangedFlags(55), composer, buttonText, onClick);
        return Unit.INSTANCE;
    }

    /**
     * Always passes 54, which the check in ShareSheetButton reads as unchanged arguments, letting
     * the composer skip the body when it can.
     */
    public static final void access$ShareSheetButton(String buttonText, Function0 onClick, ComposerImpl composer) {
        ShareSheetButton(54, composer, buttonText, onClick);
    }
}
