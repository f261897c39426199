/*
 * Supplies kotlinx.serialization serializers picked by kind: one for SemanticColor, one for
 * CashOutMethodsExternalEvent, one for a list of strings, or a polymorphic serializer for
 * Function1.
 */
package app.resources.lookup;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.homepage.model.TopCategories;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ColorOrEventSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;

    public ColorOrEventSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SemanticColor.Companion.serializer();
            case 1:
                return CashOutMethodsExternalEvent.Companion.serializer();
            case 2:
                // Wraps the built-in String serializer in a ListSerializer, giving a serializer
                // for List<String> such as ["a", "b"].
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Any kind outside 0 to 2 gets a new PolymorphicSerializer over the Function1
                // class on each call. The concrete subtype is then resolved at run time from the
                // serializers module in use.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
