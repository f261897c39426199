/*
 * Function0 supplier that returns the tinted texts' tintSerializer() for selector 0, or the
 * submission gallery intent companion's serializer for any other value.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedTextsOrSubmissionIntentSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public TintedTextsOrSubmissionIntentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so a given instance always runs the same factory on each
        // invoke().
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.tintSerializer();
            default:
                return ReceiptSubmissionGalleryIntent.Companion.serializer();
        }
    }
}
