/*
 * Builds a kotlinx.serialization serializer on demand, one of four picked by the classId fixed at
 * construction. Three of them wrap an element serializer in ListSerializer, which is called again
 * on every invoke.
 */
package app.segments;

import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperOutput;
import com.caltano.platform.swiftlyservice.consumer.model.StoreQueryEmbeddings;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.StoreValue;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ModelFactory implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId selects which model's serializer is created
        switch (this.classId) {
            // Case 0 is a list of Strings, using the builtin String serializer reached through
            // StringCompanionObject.
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return BuiltinSerializersKt.ListSerializer(StoreValue.Companion.serializer());
            // Case 2 is a list of row view-state items.
            case 2:
                return BuiltinSerializersKt.ListSerializer(SwiftlyRowViewState.Companion.serializer());
            // Every other classId, including negatives and values above 2, gets the plain
            // DisplayChallenge serializer, not a list.
            default:
                return DisplayChallenge.Companion.serializer();
        }
    }

    public ModelFactory(int i) {
        this.classId = i;
    }
}
