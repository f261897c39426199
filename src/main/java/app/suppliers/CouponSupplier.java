/*
 * A no-argument factory that returns a kotlinx.serialization serializer, or Unit, according to the
 * int fixed at construction. Values 0 and 1 both build a serializer for a list of strings, 2 to 4
 * return the companion serializers of a display intent, image source and list layout style, and
 * any other value returns Unit.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.homepage.model.CouponPreview;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CouponSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public CouponSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // ListSerializer wraps the String element serializer, so the result handles a JSON
                // array of strings, and each call constructs a new list serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                return RetailerDisplayIntent.Companion.serializer();
            case 3:
                return SwiftlyImageSource.Companion.serializer();
            case 4:
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
            // Reached by 5, by negative numbers and by anything past 4.
            default:
                return Unit.INSTANCE;
        }
    }
}
