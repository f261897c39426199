/*
 * Captures the search bar view state, its focus requester and the query state so the top bar can
 * be drawn again on a later pass. Each invoke hands these and the captured changed mask to
 * SearchScreenKt.invokeSearchTopBar, together with the Composer it is given.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function2;

public final class SearchBarComposable implements Function2 {
    public final SwiftlySearchBarViewState searchBarState;
    public final FocusRequester focusRequester;
    public final MutableState queryState;

    public SearchBarComposable(SwiftlySearchBarViewState searchBarState, FocusRequester focusRequester, MutableState queryState, int changedFlags) {
        this.searchBarState = searchBarState;
        this.focusRequester = focusRequester;
        this.queryState = queryState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // The arguments follow the callee's order: flags, composer, query state, focus requester,
        // then bar state. This is not the order in which they are stored.
        return SearchScreenKt.invokeSearchTopBar(this.changedFlags, (Composer) p0, this.queryState, this.focusRequester, this.searchBarState);
    }

    public final int changedFlags;
}
