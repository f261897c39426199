/*
 * Supplies one of three serializers by variant: chain taxonomy nodes, overflow list PribeRo
 * children, or the upload external event.
 */
package app.deferred.bp;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoExternalEvent;
import com.caltano.platform.swiftlyservice.taxonomy.model.ChainTaxonomiesDto;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle;

import kotlin.jvm.functions.Function0;

public final class RalvaRexSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public RalvaRexSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each call runs the chosen factory again; variants other than 0 and 1 all return the
        // external event serializer.
        switch (this.variant) {
            case 0:
                return ChainTaxonomiesDto.createTaxonomyNodesSerializer();
            case 1:
                return SwiftlyOverflowListStyle.PribeRo.createChildSerializers();
            default:
                return UploadBraleVoExternalEvent.buildSerializer();
        }
    }
}
