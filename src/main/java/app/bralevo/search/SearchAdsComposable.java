/*
 * Holds an ad placement's view state, modifier and changed mask so Compose can run the placement
 * again later. Each invoke passes the stored values, with the Composer it is given, to
 * SearchScreenKt.invokeAdPlacement and returns that call's result.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.presentation.ads.AdsViewState;

import kotlin.jvm.functions.Function2;

public final class SearchAdsComposable implements Function2 {
    public final AdsViewState adsState;
    public final Modifier modifier;
    public final int changedFlags;

    public SearchAdsComposable(AdsViewState adsState, Modifier modifier, int changedFlags) {
        this.adsState = adsState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // The mask in the second argument is only unboxed; the callee gets the changedFlags fixed
        // at construction.
        return SearchScreenKt.invokeAdPlacement(this.changedFlags, (Composer) p0, this.modifier, this.adsState);
    }
}
