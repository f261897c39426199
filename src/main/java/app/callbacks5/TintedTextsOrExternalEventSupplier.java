/*
 * Lazily yields one of two serializers by a fixed selector: the tinted texts'
 * trailingTextSerializer() for 0, or the gallery external event companion's serializer otherwise.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedTextsOrExternalEventSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public TintedTextsOrExternalEventSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0, negatives included, takes the companion serializer branch.
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.trailingTextSerializer();
            default:
                return ReceiptSubmissionGalleryExternalEvent.Companion.serializer();
        }
    }
}
