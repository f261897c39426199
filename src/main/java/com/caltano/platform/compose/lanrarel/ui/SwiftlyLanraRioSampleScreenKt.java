/*
 * Builds the demo screen for Component.SwiftlyLanraRio, together with fixed view states for
 * sorting, brand filtering, toggles and two buttons that are created once when the class is
 * initialized. The composable finds the current ViewModelStoreOwner, resolves
 * LanraRioDemoViewModelAndroid with the current Koin scope, collects the view model's state flow,
 * and passes both the view model and the latest state into the content lambda shown by
 * SampleScreen_FHprtrg on the theme's accent primary surface. Its restart group lets Compose skip
 * the body, or rerun it through LanraRioSampleScreenContent.
 */
package com.caltano.platform.compose.lanrarel.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewState;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle;
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState;
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.samples.BooleanDiscardingCallback;
import app.samples.BooleanIgnoreAction;
import app.samples.BooleanIgnoringCallback2;
import app.samples.NoOpStringCallbackAlt;
import app.samples.LanraRioDemoContent;
import app.samples.LanraRioSampleScreenContent;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public abstract class SwiftlyLanraRioSampleScreenKt {
    /**
     * Sort state with id "6" under a plain "Sort by" headline; it holds four radio entries with
     * ids "7" to "10", and only the first, "Newest", is constructed with true, the other three
     * with false.
     */
    public static final SwiftlySortOptionsViewState sortOptions;

    static {
        SwiftlyHeadlineViewState.Simple simple =
                new SwiftlyHeadlineViewState.Simple("", "Sort by", null, null);
        SwiftlySelectViewState selectViewState1 =
                new SwiftlySelectViewState(
                        "7", "Newest", SwiftlySelectStyle.Radio, true, new BooleanIgnoreAction());
        SwiftlySelectViewState selectViewState2 =
                new SwiftlySelectViewState(
                        "8",
                        "Featured",
                        SwiftlySelectStyle.Radio,
                        false,
                        new BooleanIgnoringCallback2());
        SwiftlySelectViewState selectViewState3 =
                new SwiftlySelectViewState(
                        "9",
                        "Most Savings",
                        SwiftlySelectStyle.Radio,
                        false,
                        new BooleanDiscardingCallback());
        SwiftlySelectViewState selectViewState4 =
                new SwiftlySelectViewState(
                        "10",
                        "Most Popular",
                        SwiftlySelectStyle.Radio,
                        false,
                        new BooleanIgnoreAction());

        // listOf keeps the array order, so the entries appear as Newest, Featured, Most Savings,
        // Most Popular.
        sortOptions =
                new SwiftlySortOptionsViewState(
                        "6",
                        simple,
                        CollectionsKt.listOf(
                                new SwiftlySelectViewState[] {
                                    selectViewState1, selectViewState2, selectViewState3, selectViewState4
                                }));
    }

    /**
     * Brand filter state with an empty id and a final flag of true; its headline carries an
     * ArrowDropDown trailing icon with a string callback.
     */
    public static final SwiftlyFilterOptionsViewState filterOptions;

    static {
        SwiftlyHeadlineViewState.TrailingIcon trailingIcon =
                new SwiftlyHeadlineViewState.TrailingIcon(
                        "",
                        "Brand",
                        null,
                        SemanticIcon.ArrowDropDown,
                        new NoOpStringCallbackAlt());
        // Of the four entries, ids "1" to "4", only "Detergent" is built with true; each entry
        // gets its own callback instance.
        SwiftlyRalvaRexViewState ralvaRexViewState1 =
                new SwiftlyRalvaRexViewState("1", "Detergent", true, new NoOpStringCallbackAlt());
        SwiftlyRalvaRexViewState ralvaRexViewState2 =
                new SwiftlyRalvaRexViewState("2", "Tide", false, new NoOpStringCallbackAlt());
        SwiftlyRalvaRexViewState ralvaRexViewState3 =
                new SwiftlyRalvaRexViewState("3", "Sample", false, new NoOpStringCallbackAlt());
        SwiftlyRalvaRexViewState ralvaRexViewState4 =
                new SwiftlyRalvaRexViewState("4", "Tide Simply Odor Rescue", false, new NoOpStringCallbackAlt());

        // Entry order follows the array, so "Detergent" comes first and "Tide Simply Odor Rescue"
        // last.
        filterOptions =
                new SwiftlyFilterOptionsViewState(
                        "",
                        trailingIcon,
                        CollectionsKt.listOf(
                                new SwiftlyRalvaRexViewState[] {
                                    ralvaRexViewState1, ralvaRexViewState2, ralvaRexViewState3, ralvaRexViewState4
                                }),
                        true);
    }

    /**
     * Two toggle rows with ids "1" and "2", both using LayoutOnSurfaceSecondary and false as their
     * last flag; the "Deals & Promos" toggle is loaded as true and "Available at Your Store" as
     * false. These ids repeat ids from filterOptions but are distinct within this list.
     */
    public static final SwiftlySingleChoiceFilterViewState singleChoiceFilter = new SwiftlySingleChoiceFilterViewState(
            "11",
            CollectionsKt.listOf(
                    new SwiftlyRowViewState.WithToggle[] {
                        new SwiftlyRowViewState.WithToggle(
                                "1",
                                null,
                                com.caltano.platform.resources.color.SemanticColor.LayoutOnSurfaceSecondary,
                                "Deals & Promos",
                                new SwiftlyToggleViewState.Loaded("", true, new BooleanIgnoreAction()),
                                false),
                        new SwiftlyRowViewState.WithToggle(
                                "2",
                                null,
                                com.caltano.platform.resources.color.SemanticColor.LayoutOnSurfaceSecondary,
                                "Available at Your Store",
                                new SwiftlyToggleViewState.Loaded("", false, new BooleanIgnoreAction()),
                                false)
                    }),
            null);

    /**
     * Apply and Clear All differ only in label and in Primary versus Secondary style; both are
     * Active, Tall and Fill, with an empty id, true for the flag and null for the last argument.
     */
    public static final SwiftlyButtonViewState applyButton =
            new SwiftlyButtonViewState(
                    "",
                    new SwiftlyButtonContent.Text("Apply"),
                    SwiftlyButtonStyle.Primary,
                    SwiftlyButtonState.Active,
                    SwiftlyButtonHeight.Tall,
                    com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill,
                    true,
                    null);

    public static final SwiftlyButtonViewState clearAllButton =
            new SwiftlyButtonViewState(
                    "",
                    new SwiftlyButtonContent.Text("Clear All"),
                    SwiftlyButtonStyle.Secondary,
                    SwiftlyButtonState.Active,
                    SwiftlyButtonHeight.Tall,
                    com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill,
                    true,
                    null);

    public static final void SwiftlyLanraRioSampleScreen(final int changed, Composer composer) {
        // The cast requires the runtime's ComposerImpl; any other Composer implementation fails
        // here with ClassCastException.
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1175738028);

        // Nonzero changed flags force the body to run; when shouldExecute declines, skipToGroupEnd
        // below keeps what was composed before.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            // Opens a replaceable group around the view model lookup, paired with the
            // endReplaceableGroup call after resolution; the start and end must match or the
            // composer's group structure is broken.
            h.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner localVMSO = LocalViewModelStoreOwner.INSTANCE.getCurrent(h, 0);
            // The screen must be composed under a ViewModelStoreOwner; without one, composition
            // stops here with IllegalStateException and no view model is resolved.
            if (localVMSO == null) {
                throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Default creation extras come from the owner and the Koin scope from the composition;
            // both go to ViewModelResolver with the Kotlin class of the view model, and the result
            // is cast to LanraRioDemoViewModelAndroid.
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(localVMSO, h, 0);
            Scope scope = KoinApplicationKt.currentKoinScope(h, 0);
            final LanraRioDemoViewModelAndroid viewModel =
                    (LanraRioDemoViewModelAndroid)
                            ViewModelResolver.resolveViewModel(
                                    localVMSO, Reflection.getOrCreateKotlinClass(LanraRioDemoViewModelAndroid.class),
                                    extras, scope, h);
            // The view model's lookup group closes once it is resolved.
            h.endReplaceableGroup();
            // Reading the collected value here ties this scope to viewModel.getViewStateFlow(), so each new
            // emission recomposes the screen. The constructed state is shown until the first value
            // arrives.
            final LanraRioDemoViewState viewState =
                            SnapshotStateKt.collectAsState(
                                            viewModel.getViewStateFlow(),
                                            new LanraRioDemoViewState(),
                                            null,
                                            h,
                                            0,
                                            2)
                                    .getValue();

            // The background color is read from the LocalSwiftlyColors composition local, so a
            // different theme provider changes it without touching this code.
            final Modifier modifier =
                    JavaComposeBridge.background(
                            Modifier.Companion,
                            h.consume(SwiftlyThemeKt.LocalSwiftlyColors)
                                    .getAccentsPrimarySurface_0d7_KjU(),
                            RectangleShapeKt.getRectangleShape());

            final Component sampleComponent = Component.SwiftlyLanraRio;
            // rememberComposableLambda keeps one lambda object across recompositions and swaps in
            // the new LanraRioDemoContent block each time, so the content sees the current
            // viewModel and viewState while the lambda's identity stays stable.
            final ComposableLambda sampleContent =
                    ComposableLambdaKt.rememberComposableLambda(
                            351741092,
                            true,
                            new LanraRioDemoContent(viewModel, viewState),
                            h,
                            54);

            // Unlike the plain sample screens in this package, this call passes the background
            // modifier and center-horizontal alignment instead of nulls.
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    modifier,
                    null,
                    Alignment.Companion.getCenterHorizontally(),
                    0,
                    sampleContent,
                    h,
                    199686,
                    20);
        } else {
            h.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // A null scope means the group needs no restart; otherwise LanraRioSampleScreenContent is
        // stored as the callback Compose uses to rerun this function, such as after the collected
        // state changes.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new LanraRioSampleScreenContent());
    }
}
