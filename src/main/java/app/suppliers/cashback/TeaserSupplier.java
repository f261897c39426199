package app.suppliers.cashback;

import com.caltano.platform.swiftlyservice.homepage.model.TeaserBlock;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

/**
 * Returns one of three serializers picked by the constructor's selector. Selector 0 gives a
 * polymorphic serializer over Function1. Selector 1 gives the retailer display intent serializer.
 * Any other value gives the image-source serializer.
 */
public final class TeaserSupplier implements Function0 {
    public final int selector;

    public TeaserSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Polymorphic, so the concrete Function1 subtype is resolved at runtime. A new
                // instance is made per call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 1:
                return RetailerDisplayIntent.Companion.serializer();
            default:
                // Catch-all for 2 and every unlisted selector.
                return SwiftlyImageSource.Companion.serializer();
        }
    }
}
