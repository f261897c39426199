/*
 * Shows a dialog sample screen and one of three dialog variants picked by a SampleDialogType.
 * SwiftlyDialogSampleScreen tints the background with the theme's accentsPrimarySurface color and
 * hands SampleScreen_FHprtrg a prebuilt content lambda. ShowSampleDialog maps the type's ordinal
 * to a SwiftlyDialogViewState and passes it to SwiftlyDialog, with onDismiss as the view state's
 * dismiss callback. Both functions wrap their body in a restart group and register a callback so
 * the runtime can rerun them alone. access$ShowSampleDialog and restartShowSampleDialog call
 * ShowSampleDialog with fixed flag values instead of caller-supplied ones.
 */
package com.caltano.platform.compose.lanrarel.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialogKt;
import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.ModalButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;

import app.compose.errors.NoWhenBranchHelper;
import app.samples.CardDataProvider;
import app.samples.ClaimArgsProvider;
import app.samples.DialogSampleScreenWrapper;
import app.samples.RewardResponseProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class SwiftlyDialogSampleScreenKt {
    public static final void ShowSampleDialog(int i, Composer composer, SampleDialogType sampleType, Function0 onDismiss) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-50379201);
        // The value 4 is set when the composer reports sampleType's ordinal as changed since the
        // last run, and 2 otherwise; the caller's flags are then ORed in. With i = 48, an
        // unchanged ordinal gives 50, and 50 & 0x13 = 18, so shouldExecute gets false. A changed
        // ordinal gives 52, and 52 & 0x13 = 16, so it gets true.
        int changed = (impl.changed(sampleType.ordinal()) ? 4 : 2) | i;
        if (impl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            int ordinal = sampleType.ordinal();
            // Each branch opens a replace group with its own key. Switching the type therefore
            // swaps the emitted dialog instead of reusing slots that another branch wrote.
            if (ordinal == 1) {
                impl.startReplaceGroup(-1902985496);
                Object dialogCompanion = SwiftlyDialogViewState.ModalNoIcon.Companion;
                // onDismiss is passed for both button actions and again to the view state, so
                // every path out of this variant calls the same function.
                List buttons = ModalButtonViewState.Companion.defaultButtons("Action 2", "Action 1", onDismiss, onDismiss);
                SwiftlyDialogKt.SwiftlyDialog(null, new SwiftlyDialogViewState.ModalNoIcon("", "Basic dialog title", "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made.", buttons, onDismiss), impl, 0, 1);
                impl.endReplaceGroup();
            } else if (ordinal == 2) {
                impl.startReplaceGroup(-1902173110);
                Object dialogCompanion = SwiftlyDialogViewState.ModalWithIconHorizontal.Companion;
                // This branch gets the same two buttons as the no-icon case, plus the Aisle icon,
                // laid out by ModalWithIconHorizontal.
                SemanticIcon icon = SemanticIcon.Aisle;
                List buttons = ModalButtonViewState.Companion.defaultButtons("Action 2", "Action 1", onDismiss, onDismiss);
                SwiftlyDialogKt.SwiftlyDialog(null, new SwiftlyDialogViewState.ModalWithIconHorizontal("", icon, "Dialog with hero icon", "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made.", buttons, onDismiss), impl, 0, 1);
                impl.endReplaceGroup();
            } else if (ordinal == 3) {
                impl.startReplaceGroup(-1901295128);
                SemanticIcon icon = SemanticIcon.Aisle;
                // Remembered values are read back by position, so the three rememberedValue calls
                // must stay in this order or the stored callbacks would attach to the wrong
                // buttons. On the first composition each slot holds the Composer empty marker, so
                // a new callback is stored. Later runs reuse the same instance.
                Object remembered = impl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = new CardDataProvider(0);
                    impl.updateRememberedValue(remembered);
                }
                Function0 onAction1 = (Function0) remembered;
                Object buttonCompanion = ModalButtonViewState.Companion;
                // The button id is a new random UUID every time this branch runs, even though its
                // action is the remembered instance.
                ModalButtonViewState button1 = new ModalButtonViewState(java.util.UUID.randomUUID().toString(), "Action 1", onAction1, null);
                Object remembered2 = impl.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new RewardResponseProvider(0);
                    impl.updateRememberedValue(remembered2);
                }
                Function0 onAction2 = (Function0) remembered2;
                ModalButtonViewState button2 = new ModalButtonViewState(java.util.UUID.randomUUID().toString(), "Action 2", onAction2, null);
                Object remembered3 = impl.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = new ClaimArgsProvider(0);
                    impl.updateRememberedValue(remembered3);
                }
                // The array order sets the list order: Action 1, Action 2, then Action 3.
                ModalButtonViewState[] buttonStates = new ModalButtonViewState[3];
                buttonStates[0] = button1;
                buttonStates[1] = button2;
                Function0 onAction3 = (Function0) remembered3;
                buttonStates[2] = new ModalButtonViewState(java.util.UUID.randomUUID().toString(), "Action 3", onAction3, null);
                List buttons = CollectionsKt.listOf(buttonStates);
                Object dialogCompanion = SwiftlyDialogViewState.ModalWithIconVertical.Companion;
                // The three buttons call the remembered callbacks, not onDismiss. Only the view
                // state itself receives onDismiss.
                SwiftlyDialogKt.SwiftlyDialog(null, new SwiftlyDialogViewState.ModalWithIconVertical("", icon, "Dialog with hero icon", "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made.", buttons, onDismiss), impl, 0, 1);
                impl.endReplaceGroup();
            } else if (ordinal == 0) {
                // Ordinal 0 shows no dialog; only an empty replace group is recorded.
                impl.startReplaceGroup(-1903051743);
                impl.endReplaceGroup();
            } else {
                // Any other ordinal throws the exception that throwNoWhenBranch returns.
                throw NoWhenBranchHelper.throwNoWhenBranch(impl, -1169766242);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart callback is a DialogSampleScreenWrapper that captures sampleType,
            // onDismiss and i.
            scope.updateScope((Function2) new DialogSampleScreenWrapper(sampleType, onDismiss, i));
        }
    }

    public static final void SwiftlyDialogSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2014766964);
        if (impl.shouldExecute(i != 0, i & 1)) {
            // Reading LocalSwiftlyColors through consume ties this scope to that composition
            // local, so a new theme value reruns the body.
            long accentsPrimarySurface = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsPrimarySurface_0d7_KjU();
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifier = JavaComposeBridge.background(Modifier.Companion, accentsPrimarySurface, shape);
            // The content comes from lambda2, centered horizontally on the rectangle background
            // built above.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyDialog, modifier, null, Alignment.Companion.getCenterHorizontally(), 0L, ComposableSingletons$SwiftlyDialogSampleScreenKt.lambda2, impl, 199686, 20);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Rerunning with i | 1 makes i nonzero, so shouldExecute gets true and the body runs.
            // For example, i = 0 restarts with 1.
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyDialogSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

    // Re-runs ShowSampleDialog with fixed changed flags; i is not used.
    public static Unit restartShowSampleDialog(int i, Composer composer, SampleDialogType sampleType, Function0 onDismiss) {
        // sampleType and onDismiss are passed through unchanged; only the flag argument is
        // replaced.
        ShowSampleDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, sampleType, onDismiss);
        return Unit.INSTANCE;
    }

    /**
     * As traced in ShowSampleDialog, flags of 48 pass false to shouldExecute unless the composer
     * reports a new ordinal.
     */
    public static final void access$ShowSampleDialog(SampleDialogType sampleType, Function0 onDismiss, ComposerImpl impl) {
        ShowSampleDialog(48, impl, sampleType, onDismiss);
    }
}
