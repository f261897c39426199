/*
 * Shares the branch layout of the offer-list supplier: selector 0 gives List<String> and 1 a
 * polymorphic Function1 serializer. The default differs, returning the vertical list layout style
 * serializer for any other value.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewProductGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProductGridSupplier implements Function0 {
    public final int selector;

    public ProductGridSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Builds a List<String> serializer from the built-in String serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                // Each call creates a new polymorphic serializer keyed to Function1's class, and
                // the runtime type decides how a value is encoded.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                // Reached for 2 and for any other unlisted selector, negatives included.
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
    }
}
