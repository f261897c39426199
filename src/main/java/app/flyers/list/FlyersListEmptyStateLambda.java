/*
 * Holds an empty-state view state and a changed mask so the Compose runtime can replay the flyers
 * list's empty state by calling invoke with a composer.
 */
package app.flyers.list;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.list.FlyersListScreenKt;
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState;

import kotlin.jvm.functions.Function2;

public final class FlyersListEmptyStateLambda implements Function2 {
    public final FlyersListContentViewState.EmptyState emptyState;
    public final int changedFlags;

    public FlyersListEmptyStateLambda(FlyersListContentViewState.EmptyState emptyState, int i) {
        this.emptyState = emptyState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Whatever the screen helper returns becomes this callback's result. The helper takes the
        // mask first, then the composer, then the state.
        return FlyersListScreenKt.emptyStateWithChangedFlags(this.changedFlags, composer, this.emptyState);
    }
}
