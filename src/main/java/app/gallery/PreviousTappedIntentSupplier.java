/*
 * Supplies the serializer of the ReceiptSubmissionGalleryIntent.OnPreviousTapped singleton,
 * fetched from its INSTANCE on each invoke. The class holds no state.
 */
package app.gallery;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;

import kotlin.jvm.functions.Function0;

public final class PreviousTappedIntentSupplier implements Function0 {
    public PreviousTappedIntentSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReceiptSubmissionGalleryIntent.OnPreviousTapped.INSTANCE.serializer();
    }
}
