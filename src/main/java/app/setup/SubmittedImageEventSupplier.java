/*
 * Returns one of three values by selector: the Custom phone auth type object, a serializer for
 * lists of strings, or a polymorphic serializer for Function2.
 */
package app.setup;

import com.caltano.platform.framework.config.PhoneAuthType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SubmittedImageEventSupplier implements Function0 {
    public final int variant;

    public SubmittedImageEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PhoneAuthType.Custom.INSTANCE;
            case 1:
                // String's companion object selects the built-in String serializer, and
                // ListSerializer wraps it to handle a JSON array of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Any selector other than 0 and 1 reaches this branch.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function2.class));
        }
    }
}
