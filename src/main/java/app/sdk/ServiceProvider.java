/*
 * No-argument provider keyed by variant. It returns a SwiftlyHttpClient from Koin's global root
 * scope for 0 and Unit for 1. Higher values return a kotlinx serializer:
 * CarouselRandomizationStyle for 2, a PolymorphicSerializer over Function1 for 3,
 * SwiftlyVProductCardViewState for 4, and PriceResultErrorType for anything else.
 */
package app.sdk;

import com.caltano.platform.net.client.SwiftlyHttpClient;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselRandomizationStyle;
import com.caltano.platform.swiftlyservice.search.model.PriceResultErrorType;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ServiceProvider implements Function0 {
    public final int variant;

    public ServiceProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin != null) {
                    return (SwiftlyHttpClient) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SwiftlyHttpClient.class), null, null);
                }
                // Reached only when Koin's global context is absent, so callers get an exception
                // rather than null.
                throw new IllegalStateException("KoinApplication has not been started");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return CarouselRandomizationStyle.Companion.serializer();
            case 3:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 4:
                return SwiftlyVProductCardViewState.Companion.serializer();
            // Catches every value not listed above, negatives included.
            default:
                return PriceResultErrorType.Companion.serializer();
        }
    }
}
