/*
 * Captures the arguments of a default search bar call so it can be replayed as a recompose lambda.
 * The three mutable states, modifier, view state and changed flags go to DefaultSearchBar in that
 * order.
 */
package app.searchbar;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function2;

public final class SearchBarSlotAlt implements Function2 {
    public final Modifier $modifier;
    public final MutableState $textState;
    public final MutableState $expandedState;
    /**
     * Text, expanded and focus states are held by reference, so each replay passes the very
     * objects the first call received.
     */
    public final MutableState $focusState;
    public final SwiftlySearchBarViewState $state;
    /**
     * Flags of the original call; OR-ing in 1 at invoke keeps every other bit, so for example 2
     * becomes 3 and 3 stays 3.
     */
    public final int changed;

    public SearchBarSlotAlt(Modifier modifier, MutableState textState, MutableState expandedState, MutableState focusState, SwiftlySearchBarViewState swiftlySearchBarViewState, int changed) {
        this.$modifier = modifier;
        this.$textState = textState;
        this.$expandedState = expandedState;
        this.$focusState = focusState;
        this.$state = swiftlySearchBarViewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flags captured at construction are used, with the force bit set. The changed value passed to this call is
        // unboxed and otherwise ignored.
        SwiftlySearchBarKt.DefaultSearchBar(this.$textState, this.$expandedState, this.$focusState, this.$modifier, this.$state, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
