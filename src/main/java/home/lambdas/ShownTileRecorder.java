/*
 * Two-argument visibility callback that marks a tile as viewed: when the second argument is true,
 * the tile number's decimal string is added to the set returned by the view model's getViewedIds.
 */
package home.lambdas;

import com.caltano.platform.ui.home.DefaultHomePageViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Esta clase es el lambda equivalente a: { id, visible -> ... }
public final class ShownTileRecorder implements Function2 {
    public final DefaultHomePageViewModel viewModel;
    public final int tileNumber;

    public ShownTileRecorder(DefaultHomePageViewModel viewModel, int tileNumber) {
        this.viewModel = viewModel;
        this.tileNumber = tileNumber;
    }

    @Override
    public final Object invoke(Object targetId, Object visible) {
        Set viewedIds = viewModel.getViewedIds();
        if ((Boolean) visible) {
            // Example: tileNumber 3 adds "3" on the first visible call; later visible calls find
            // it and add nothing.
            if (!viewedIds.contains(String.valueOf(tileNumber))) {
                viewedIds.add(String.valueOf(tileNumber));
            }
        }
        return Unit.INSTANCE;
    }
}
