/*
 * Supplies one of four values by variant: the retailer category display intent serializer, Unit,
 * the top padding serializer, or the upload view state progress animation serializer.
 */
package app.deferred.bp;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoViewState;
import com.caltano.platform.swiftlyservice.taxonomy.model.RetailerCategoryDisplayIntent;
import com.caltano.platform.ui.componentCore.SwiftlyPadding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptViewStateSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public ReceiptViewStateSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetailerCategoryDisplayIntent.createSerializer();
            case 1:
                // Variant 1 does nothing except return Unit.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyPadding.topSerializer();
            // Variant 3 and any unlisted value reach this default branch.
            default:
                return UploadBraleVoViewState.progressAnimationSerializer();
        }
    }
}
