/*
 * Returns, by variant, a new polymorphic serializer for Function1 when the variant is 0, or a
 * fixed String for any other variant. The type of the result therefore depends on the number given
 * at construction.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineTrailingIconSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public HeadlineTrailingIconSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            // Variants 1, 2 and any negative value all return this same string constant.
            default:
                return "pause story";
        }
    }
}
