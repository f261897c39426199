/*
 * Wraps one of two composable calls as a two-argument function so it can be rerun later with a new
 * composer. Kind 0 renders the search bar for a view state, and kind 1 renders banner ad content
 * for an ad view. The constructor used fixes kind, and invoke casts target to the matching type.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.appnexus.opensdk.BannerAdView;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad.SwiftlyBannerAdContentKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    /**
     * Set to 0 by the search bar constructor and 1 by the banner constructor; any value other than
     * 0 takes the banner branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object target;
    public final int flags;

    // the third argument is not stored
    public ComposableAdapter(SwiftlySearchBarViewState swiftlySearchBarViewState, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.target = swiftlySearchBarViewState;
        this.modifier = modifier;
        // For the search bar, flags keeps the fourth constructor argument, which invoke passes
        // unchanged as the last argument of the search bar call.
        this.flags = defaults;
    }

    public ComposableAdapter(Modifier modifier, BannerAdView bannerAdView, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.target = bannerAdView;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        int flags = this.flags;
        Object modifier = this.modifier;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Only the force bit goes out as changed flags here, so the search bar never sees
                // the original changed value, and the incoming value is unused too.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SwiftlySearchBarKt.SwiftlySearchBar((SwiftlySearchBarViewState) this.target, (Modifier) modifier, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The stored changed flags get the force bit set (e.g. 6 becomes 7), so the banner
                // content runs instead of skipping.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SwiftlyBannerAdContentKt.SwiftlyBannerAdContent((Modifier) modifier, (BannerAdView) this.target, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
