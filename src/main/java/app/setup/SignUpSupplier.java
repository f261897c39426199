/*
 * Returns one of three values by selector: the object for the option that shows sign-up and
 * sign-in together, a polymorphic serializer for Function2, or a message that SMS registration is
 * ignored while contacts are disabled.
 */
package app.setup;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class SignUpSupplier implements Function0 {
    public final int variant;

    public SignUpSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AnonymousDialogButtonOptions.SignUpAndSignInTogether.INSTANCE;
            case 1:
                // A new polymorphic serializer is created on each call, and it works out the
                // concrete Function2 subclass at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function2.class));
            default:
                return "Ignoring SMS registration while contacts are disabled.";
        }
    }
}
