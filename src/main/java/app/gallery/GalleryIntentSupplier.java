/*
 * Returns a value picked by the variant set at construction. Variant 0 gives the serializer of
 * ReceiptSubmissionGalleryIntent.OnImageTapped, variant 1 gives a fixed error-message string, and
 * anything else gives null.
 */
package app.gallery;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;

import kotlin.jvm.functions.Function0;

public final class GalleryIntentSupplier implements Function0 {
    public final int variant;

    public GalleryIntentSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ReceiptSubmissionGalleryIntent.OnImageTapped.INSTANCE.serializer();
            case 1:
                return "Failed to add pending embedded view. Required embedded view ID is null!";
            // Any variant other than 0 or 1, for example 5 or -1, ends here and returns null, so
            // callers must accept a null result.
            default:
                ProvidableCompositionLocal localSelectionRegistrar = SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
        }
    }
}
