/*
 * Supplies one of three serializers chosen by variant: chain taxonomies, overflow list skeleton
 * style, or upload image paths.
 */
package app.deferred.bp;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoArguments;
import com.caltano.platform.swiftlyservice.taxonomy.model.ChainTaxonomiesDto;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle;

import kotlin.jvm.functions.Function0;

public final class ChainTaxonomySupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public ChainTaxonomySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1, including negatives, returns the upload image paths
        // serializer, so an unexpected value is never reported as an error.
        switch (this.variant) {
            case 0:
                return ChainTaxonomiesDto.createTaxonomiesSerializer();
            case 1:
                return SwiftlyOverflowListStyle.Skeleton.createSerializer();
            default:
                return UploadBraleVoArguments.uploadImagePathsSerializer();
        }
    }
}
