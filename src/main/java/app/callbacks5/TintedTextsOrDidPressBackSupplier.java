/*
 * Function0 supplier that returns the tinted texts' textsSerializer() for selector 0, or the
 * DidPressBack singleton's serializer for any other value.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedTextsOrDidPressBackSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public TintedTextsOrDidPressBackSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector is set once in the constructor, so each instance always returns the same
        // branch's serializer. For example, selector 3 behaves like 1.
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.textsSerializer();
            default:
                return ReceiptSubmissionGalleryExternalEvent.DidPressBack.INSTANCE.serializer();
        }
    }
}
