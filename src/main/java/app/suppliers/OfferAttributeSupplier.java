package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyDeviceClass;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OfferAttributeSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public OfferAttributeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 are explicit; any other id, negative included, returns the item view states
        // serializer rather than throwing.
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return SwiftlyDeviceClass.Companion.serializer();
            case 2:
                // Written fully qualified since the simple name Error resolves to java.lang.Error
                // in this file.
                return com.caltano.platform.swiftlyservice.homepage.model.Error.typeSerializer();
            case 3:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.itemViewStatesSerializer();
        }
    }
}
