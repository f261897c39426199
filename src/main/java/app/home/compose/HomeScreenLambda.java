/*
 * Renders the home page by wrapping the stored view model and router into a list screen call. On
 * each invocation it first checks the Compose change flags and may skip the whole body. Otherwise
 * it builds remembered content and bottom-sheet lambdas plus a remembered content factory, then
 * hands all of them to the shared list-screen composable. The view model feeds every piece, so a
 * different view model instance rebuilds the factory.
 */
package app.home.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.home.AndroidHomePageViewModel;
import com.caltano.platform.ui.home.HomePageArguments;
import com.caltano.platform.ui.home.HomePageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HomeScreenLambda implements Function2 {
    public final AndroidHomePageViewModel viewModel;
    public final BaseNavigationRouter router;

    public HomeScreenLambda(AndroidHomePageViewModel androidHomePageViewModel, BaseNavigationRouter baseNavigationRouter) {
        this.viewModel = androidHomePageViewModel;
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits of the flags decide whether to run: for intValue 2, (2 & 3) == 2
        // reports unchanged parameters and the body can be skipped, while for 3 or 0 it executes;
        // bit 0 is passed as the second argument.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AndroidHomePageViewModel androidHomePageViewModel = this.viewModel;
            HomeListScreenContent listScreenContent = new HomeListScreenContent(androidHomePageViewModel);
            BottomSheetContent bottomSheetContent = new BottomSheetContent(androidHomePageViewModel);
            // Wraps the list content in a remembered composable lambda so recompositions reuse one
            // lambda object instead of allocating a new one each pass.
            ComposableLambdaImpl rememberComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(936764524, true, (Function4<ColumnScope, HomePageViewState, Composer, Integer, Unit>) (scope, viewState, contentComposer, contentChanged) -> {
                listScreenContent.invoke(scope, viewState, contentComposer, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54);
            // Same remembering for the bottom sheet, whose content receives a sheet id string.
            ComposableLambdaImpl rememberComposableLambda2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(4162964, true, (Function3<String, Composer, Integer, Unit>) (sheetId, sheetComposer, sheetChanged) -> {
                bottomSheetContent.invoke(sheetId, sheetComposer, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54);
            // The factory is rebuilt only when the view model instance differs from last
            // composition or nothing has been remembered yet (first composition), so otherwise the
            // same factory object is passed on.
            boolean changedInstance = composerImpl.changedInstance(androidHomePageViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomeScreenContentFactory(androidHomePageViewModel, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            HomePageArguments homePageArguments = HomePageArguments.INSTANCE;
            // The nulls and zero values fill the optional slots of the list screen; the two
            // remembered lambdas and the factory go in as the content, sheet and Function2
            // arguments.
            SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(androidHomePageViewModel, homePageArguments, this.router, null, 0L, null, 0.0f, (Function4) rememberComposableLambda, null, (Function3) rememberComposableLambda2, (Function2) rememberedValue, composerImpl, 100663296, 6, 376);
        } else {
            // When skipping, the group keeps its previous output instead of re-emitting anything.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
