/*
 * Supplies one of two serializers depending on variant: a list-of-String serializer, or the
 * semantic spacing serializer.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyGraphNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyPadding;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SemanticSpacing;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TaxonomyGraphSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public TaxonomyGraphSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 give the same result, a list serializer built on every call
                // around the built-in String serializer, so either value selects it.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Variant 2, and any value other than 0 or 1, returns the semantic spacing
                // companion serializer.
                return SemanticSpacing.Companion.serializer();
        }
    }
}
