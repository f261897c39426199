/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * chosen by the constructor's int, which never changes afterwards.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponOrderingDisplay;
import com.caltano.platform.ui.componentCore.SearchBarStyle;

public final class TextSearchSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public TextSearchSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 are explicit; any other, such as 2 or -1, returns the list serializer
        // in the default.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            case 1:
                return SearchBarStyle.Companion.serializer();
            default:
                // The CouponOrderingDisplay element serializer is wrapped so a list of those
                // values is encoded or decoded together.
                return BuiltinSerializersKt.ListSerializer(CouponOrderingDisplay.Companion.serializer());
        }
    }
}
