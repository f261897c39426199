/*
 * Builds a new mutable int state seeded with the view state's current text length, so "abc" gives
 * 3. Each call makes a fresh state, and later text edits don't update it.
 */
package app.searchbar;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class TextLengthState implements Function0 {
    public final SwiftlySearchBarViewState $state;

    public TextLengthState(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(this.$state.getText().length());
    }
}
