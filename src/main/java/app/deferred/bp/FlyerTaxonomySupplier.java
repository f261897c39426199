/*
 * Supplies one of three serializers by variant: a map from String keys to taxonomy graph nodes,
 * the flyer item type serializer, or the semantic spacing serializer.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyDto;
import com.caltano.platform.ui.componentCore.SwiftlyPadding;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyGraphNodeDto;
import com.caltano.platform.ui.componentCore.SemanticSpacing;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FlyerTaxonomySupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public FlyerTaxonomySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The map serializer is assembled on every call, using the built-in String
                // serializer for keys and the graph node companion serializer for values.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), TaxonomyGraphNodeDto.Companion.serializer());
            case 1:
                return FlyerItem.Type.Companion.serializer();
            // Variant 2 and any unlisted value, positive or negative, reach this branch.
            default:
                return SemanticSpacing.Companion.serializer();
        }
    }
}
