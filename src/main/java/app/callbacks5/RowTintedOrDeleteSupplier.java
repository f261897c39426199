/*
 * Lazily returns a serializer. Selector 0 gives the row Skeleton's tapActionSerializer(), and any
 * other value gives the serializer of the OnDeletePressed singleton instance.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowTintedOrDeleteSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public RowTintedOrDeleteSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so the chosen branch never varies per instance.
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.Skeleton.tapActionSerializer();
            default:
                return GalleryIntent.OnDeletePressed.INSTANCE.serializer();
        }
    }
}
