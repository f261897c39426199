/*
 * Returns one of three values chosen by the integer passed in: a failure message for marking
 * messages read, a nullable polymorphic serializer for Function0, or a nullable serializer for the
 * autofill type.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;

public final class MarkReadFailureSupplier implements Function0 {
    public final int variant;

    public MarkReadFailureSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; every other value, negatives included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                return "Failed to mark messages as read (origin)!";
            case 1:
                // getNullable wraps the serializer so that null can be encoded and decoded, and
                // the polymorphic serializer works out the concrete Function0 subclass at runtime.
                return BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class)));
            default:
                return BuiltinSerializersKt.getNullable(SwiftlyAutofillType.Companion.serializer());
        }
    }
}
