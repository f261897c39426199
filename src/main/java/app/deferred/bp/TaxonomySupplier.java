/*
 * Supplies one of three values by variant: a list serializer of taxonomy node types, Unit, or the
 * semantic spacing serializer.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyDto;
import com.caltano.platform.ui.componentCore.SwiftlyPadding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeTypeDto;
import com.caltano.platform.ui.componentCore.SemanticSpacing;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TaxonomySupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public TaxonomySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list serializer wraps the taxonomy node type companion serializer and is
                // assembled on every call.
                return BuiltinSerializersKt.ListSerializer(TaxonomyNodeTypeDto.Companion.serializer());
            case 1:
                return Unit.INSTANCE;
            default:
                // Variant 2, and anything other than 0 or 1, lands here.
                return SemanticSpacing.Companion.serializer();
        }
    }
}
