/*
 * Renders a refine-menu demo inside Compose. It remembers a bottom sheet state and one dismiss
 * action, then lays out spaced buttons whose click handlers are rebuilt only when the view model
 * instance changes. Every remembered value is read and written in a fixed order, because the
 * Composer returns remembered slots by position; adding, removing or reordering a remember or
 * changedInstance step shifts every later slot. When the caller reports no change and no force,
 * the whole body is skipped.
 */
package app.samples;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetKt;
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewState;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType;

import app.samples.LanraRioShowAction;
import app.assets.AssetCacheCheckOrDismiss;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for the refine menu demo: three buttons that each open a menu variant, plus a
 * bottom sheet composed only while viewState.showLanraRio is true.
 */
public final class LanraRioDemoContent implements Function2 {
    /**
     * The identity of this view model decides whether the three button handlers are recreated.
     */
    public final LanraRioDemoViewModelAndroid viewModel;
    /**
     * Read during composition: its showLanraRio flag chooses which group is composed, and it is
     * captured by the sheet's content lambda.
     */
    public final LanraRioDemoViewState viewState;

    public LanraRioDemoContent(LanraRioDemoViewModelAndroid viewModel, LanraRioDemoViewState viewState) {
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The value 2 in the low two bits is the only pattern that lets shouldExecute skip. For
        // example, changed 2 gives hasChanges false, while changed 0, 1 or 3 gives true.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // First remembered slot: the sheet's value-change predicate, created once and reused
            // so the sheet state keeps the same lambda across recompositions.
            Object sheetPredicate = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sheetPredicate == empty) {
                sheetPredicate = new AlwaysTrueSheetPredicate();
                composerImpl.updateRememberedValue(sheetPredicate);
            }
            // The first argument true is Material3's skipPartiallyExpanded, so the sheet has no
            // half-open stop. The state is remembered inside this call.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, (Function1) sheetPredicate, composerImpl, 54, 0);
            // Second remembered slot: the dismiss action bound to the view model, built once. It
            // has no changedInstance check, so it is kept even if a different view model arrives
            // later.
            Object rememberedRemoveAction = composerImpl.rememberedValue();
            LanraRioDemoViewModelAndroid viewModel = this.viewModel;
            if (rememberedRemoveAction == empty) {
                rememberedRemoveAction = new AssetCacheCheckOrDismiss(viewModel, 1);
                composerImpl.updateRememberedValue(rememberedRemoveAction);
            }
            // Shared by the close button and the sheet's dismiss callback
            Function0 removeAction = (Function0) rememberedRemoveAction;
            // One content-padding value sizes every gap between the buttons.
            float spacing = SwiftlySpacing.INSTANCE.getContentPadding();
            Modifier.Companion modifier = Modifier.Companion;
            // The Spacer takes its size only from padding on an empty modifier, which leaves a
            // content-padding gap before the button.
            SpacerKt.Spacer(JavaComposeBridge.padding(modifier, spacing), composerImpl, 0);
            SwiftlyButtonViewState completeMenuButton = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text("Show Complete Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, SwiftlyButtonWidth.Fill, true, null);
            // changedInstance compares the view model with the previous composition's instance and
            // stores it in a slot. A different instance forces a new handler even when a
            // remembered one exists.
            boolean completeMenuInvalid = composerImpl.changedInstance(viewModel);
            Object completeMenuAction = composerImpl.rememberedValue();
            if (completeMenuInvalid || completeMenuAction == empty) {
                completeMenuAction = new quarerio.LanraRioShowAction(1, viewModel, removeAction);
                composerImpl.updateRememberedValue(completeMenuAction);
            }
            SwiftlyButtonKt.SwiftlyButton(completeMenuButton, null, (Function0) completeMenuAction, composerImpl, 0, 2);
            SpacerKt.Spacer(JavaComposeBridge.padding(modifier, spacing), composerImpl, 0);
            SwiftlyButtonViewState filterMenuButton = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text("Show Single Choice and Filter Options Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, SwiftlyButtonWidth.Fill, true, null);
            boolean filterMenuInvalid = composerImpl.changedInstance(viewModel);
            Object filterMenuAction = composerImpl.rememberedValue();
            if (filterMenuInvalid || filterMenuAction == empty) {
                // This handler captures the view model and the shared dismiss action, like the
                // other two.
                filterMenuAction = new LanraRioShowAction(viewModel, removeAction);
                composerImpl.updateRememberedValue(filterMenuAction);
            }
            SwiftlyButtonKt.SwiftlyButton(filterMenuButton, null, (Function0) filterMenuAction, composerImpl, 0, 2);
            SpacerKt.Spacer(JavaComposeBridge.padding(modifier, spacing), composerImpl, 0);
            SwiftlyButtonViewState sortMenuButton = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text("Show Sort Options Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, SwiftlyButtonWidth.Fill, true, null);
            boolean sortMenuInvalid = composerImpl.changedInstance(viewModel);
            Object sortMenuAction = composerImpl.rememberedValue();
            if (sortMenuInvalid || sortMenuAction == empty) {
                // The sort button uses a separate handler class with selector 0, yet still shares
                // the same dismiss action.
                sortMenuAction = new LanraRioOrChannelLog(0, viewModel, removeAction);
                composerImpl.updateRememberedValue(sortMenuAction);
            }
            SwiftlyButtonKt.SwiftlyButton(sortMenuButton, null, (Function0) sortMenuAction, composerImpl, 0, 2);
            LanraRioDemoViewState viewState = this.viewState;
            // The sheet exists in composition only while the flag is true; when the flag is false,
            // the sheet is left out rather than hidden.
            if (viewState.getShowLanraRio()) {
                // The two branches use distinct replace-group keys, so toggling the flag swaps
                // whole groups instead of misaligning the slots that follow.
                composerImpl.startReplaceGroup(-991208718);
                // removeAction serves as both the close button's action and the sheet's dismiss
                // callback. rememberComposableLambda keeps one lambda identity under its key and
                // updates the LanraRioScreenContent it wraps, which holds the current viewState.
                SwiftlyBottomSheetKt.SwiftlyBottomSheet_NTbDTBM(new SwiftlyBottomSheetViewState("4", "Refine", new SwiftlyCloseButtonViewState("", SwiftlyCloseButtonType.OnLight.INSTANCE, removeAction), removeAction, null), null, sheetState, 0L, 0.0F, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1163556734, true, new LanraRioScreenContent(viewState), composerImpl, 54), composerImpl, 1572864, 58);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the slot structure matched when no sheet is shown.
                composerImpl.startReplaceGroup(-990643650);
                composerImpl.endReplaceGroup();
            }
        } else {
            // No change and no force, so the output composed last time is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
