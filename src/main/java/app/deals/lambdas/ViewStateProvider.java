/*
 * Zero-argument supplier of serializers chosen by sourceType. 0 gives the vertical list view state
 * serializer, 1 gives a polymorphic serializer over Function1, and any other value gives the
 * coupon card style serializer.
 */
package app.deals.lambdas;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle;
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateProvider implements Function0 {
    public final int sourceType;

    public ViewStateProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return SwiftlyVerticalListViewState.Companion.serializer();
            case 1:
                // The empty annotation array gives the polymorphic serializer's descriptor no
                // class annotations. The concrete Function1 subtype is resolved at runtime when
                // encoding or decoding.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
            default:
                // Values other than 0 and 1 fall through to the coupon card style serializer.
                return SwiftlyVCouponCardStyle.Companion.serializer();
        }
    }
}
