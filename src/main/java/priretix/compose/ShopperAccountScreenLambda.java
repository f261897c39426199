/*
 * Replays the update-shopper-account screen content. The view state, header and footer slots and
 * four actions are captured at construction and passed in the same order to the content composable
 * whenever invoke receives a composer.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopperAccountScreenLambda implements Function2 {
    public final UpdateShopperAccountViewState viewState;
    public final Function2 headerContent;
    public final Function0 onNavigateBack;
    public final Function0 onSubmit;
    public final Function0 onClear;
    public final Function0 onRetry;
    public final Function2 footerContent;

    public ShopperAccountScreenLambda(UpdateShopperAccountViewState updateShopperAccountViewState, Function2 function2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function2 function22, int i) {
        this.viewState = updateShopperAccountViewState;
        this.headerContent = function2;
        this.onNavigateBack = function0;
        this.onSubmit = function02;
        this.onClear = function03;
        this.onRetry = function04;
        this.footerContent = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With a mask of 1 only the force bit is set, so the content composable is told to run its
        // body rather than skip. The header slot goes second and the footer slot seventh, before
        // the composer.
        UpdateShopperAccountScreenContentKt.UpdateShopperAccountScreenContent(this.viewState, this.headerContent, this.onNavigateBack, this.onSubmit, this.onClear, this.onRetry, this.footerContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
