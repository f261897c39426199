/*
 * For classId 0, invoke returns only Unit. For any other classId it returns a list serializer
 * whose elements use the coupon card view state serializer, built anew on each call.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListCouponsProvider implements Function0 {
    public final int classId;

    public HorizontalListCouponsProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 is singled out, so negative and large ids share the default branch.
        switch (this.classId) {
            case 0:
                return unit;
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlyVCouponCardViewState.Companion.serializer());
        }
    }
}
