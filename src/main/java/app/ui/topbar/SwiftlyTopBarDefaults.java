/*
 * Returns one of three results chosen by kind on each invocation. Kind 0 throws because the
 * LocalLifecycleOwner composition local is absent, kind 1 returns the close-button type
 * serializer, and any other kind gets a new polymorphic serializer for Kotlin one-argument
 * functions.
 */
package app.ui.topbar;

import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class SwiftlyTopBarDefaults implements Function0 {
    public final int kind;

    public SwiftlyTopBarDefaults(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                return SwiftlyCloseButtonType.Companion.serializer();
            // Every kind other than 0 and 1, negative values included, lands here, and each call
            // builds a new serializer.
            default:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
