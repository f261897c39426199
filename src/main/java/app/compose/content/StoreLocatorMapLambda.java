/*
 * Composable content that shows the store locator map screen for the view model captured at
 * construction; the constructor's int argument is not stored. invoke discards the incoming changed
 * flags after a null check and passes updateChangedFlags(1) to the screen instead.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreenKt;
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorMapLambda implements Function2 {
    public final AndroidStoreLocatorMapViewModel viewModel;

    public StoreLocatorMapLambda(AndroidStoreLocatorMapViewModel androidStoreLocatorMapViewModel, int i) {
        this.viewModel = androidStoreLocatorMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StoreLocatorMapScreenKt.StoreLocatorMapScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
