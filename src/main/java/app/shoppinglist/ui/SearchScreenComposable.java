/*
 * Composable lambda that shows SearchInitialLoading, forwarding the captured changed value
 * unchanged as its flags and ignoring invoke's own flags argument.
 */
package app.shoppinglist.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListSearchScreenKt;

import kotlin.jvm.functions.Function2;

public final class SearchScreenComposable implements Function2 {
    public final int changed;

    public SearchScreenComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ShoppingListSearchScreenKt.SearchInitialLoading((Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
