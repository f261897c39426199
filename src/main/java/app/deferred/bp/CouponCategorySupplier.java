/*
 * Supplies one of three serializers by variant: the coupon category display intent, the overflow
 * list view state style, or the upload receipt back-navigation object event.
 */
package app.deferred.bp;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoExternalEvent;
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState;

import kotlin.jvm.functions.Function0;

public final class CouponCategorySupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public CouponCategorySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each call invokes the static factory again; whether a cached serializer comes back
        // depends on that factory, not on this class.
        switch (this.variant) {
            case 0:
                return CouponCategoryDto.displayIntentSerializer();
            case 1:
                return SwiftlyOverflowListViewState.styleSerializer();
            default:
                return UploadBraleVoExternalEvent.UploadReceiptBackNavigation.buildObjectSerializer();
        }
    }
}
