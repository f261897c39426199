/*
 * Returns a kotlinx.serialization serializer on demand. The selector set at construction chooses
 * between the image source companion's serializer and a polymorphic serializer.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class CalreNiaOrCouponSkeletonSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public CalreNiaOrCouponSkeletonSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SwiftlyImageSource.Companion.serializer();
            default:
                // Any selector other than 0 builds a new PolymorphicSerializer on each call. Its
                // base type is Kotlin's Function1 class, resolved through Reflection.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
