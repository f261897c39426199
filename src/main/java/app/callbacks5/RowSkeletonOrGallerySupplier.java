/*
 * Function0 supplier whose fixed selector picks the row Skeleton's iconTintSerializer() for 0, or
 * the GalleryIntent companion serializer for anything else.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSkeletonOrGallerySupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public RowSkeletonOrGallerySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // One instance always returns the same branch's result.
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.Skeleton.iconTintSerializer();
            default:
                return GalleryIntent.Companion.serializer();
        }
    }
}
