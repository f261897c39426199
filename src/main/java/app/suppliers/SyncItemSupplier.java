/*
 * A no-argument factory returning a kotlinx.serialization serializer picked by the int fixed at
 * construction: the item-type companion serializer (0), image density (1), a list of strings (2),
 * and the vertical list layout style for any other value.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestItem;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensity;
import com.caltano.platform.swiftlyservice.homepage.model.InteractiveContent;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SyncItemSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncItemSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ItemType.Companion.serializer();
            case 1:
                return SwiftlyImageDensity.Companion.serializer();
            case 2:
                // ListSerializer wraps the String serializer, so the result reads and writes a
                // JSON array of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            // Covers 3 and all unlisted values, negatives included.
            default:
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
    }
}
