/*
 * Adapts two unrelated operations to one Function1 shape, choosing by switchIndex. $tmp0 holds a
 * data source for index 0 and a serial descriptor otherwise, so the index and the object must be
 * set in matching pairs.
 */
package app.mapping;

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CouponSwitchFunction implements Function1 {
    public final Object $tmp0;
    public final int switchIndex;

    public CouponSwitchFunction(Object obj, int i) {
        this.switchIndex = i;
        this.$tmp0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 maps a coupon DTO; any other index formats a serial descriptor element.
        switch (this.switchIndex) {
            case 0:
                // Forwards the captured data source together with the incoming coupon DTO to its
                // static mapping helper.
                return DefaultCouponsRemoteDataSource.getCouponList$lambda$3((DefaultCouponsRemoteDataSource) this.$tmp0, (CouponDto) obj);
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.$tmp0;
                int intValue = ((Integer) obj).intValue();
                // For an input of 2 this returns e[2], then ": ", then the serial name of element
                // 2's descriptor. An index beyond e's length throws from the array access.
                return pluginGeneratedSerialDescriptor.e[intValue] + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(intValue).getSerialName();
        }
    }
}
