package app.sdk;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.data.network.AuthorizedRequester;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewImageCarouselAdDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.PriceErrorType;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class RequesterProvider implements Function0 {
    public final int variant;

    public RequesterProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i != 0) {
            // Variants 1, 2 and 3 map, in that order, to the three image serializers. Any other
            // non-zero value, including a negative one, returns the price-error type serializer.
            return i != 1 ? i != 2 ? i != 3 ? PriceErrorType.createSerializer() : SwiftlyImageSource.Companion.serializer() : SwiftlyImageSource.Companion.serializer() : AdServerAdWithPlacementViewImageCarouselAdDTO.imageAssetListSerializer();
        }
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            // The qualifier picks which AuthorizedRequester binding Koin returns.
            return (AuthorizedRequester) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthorizedRequester.class), QualifiersKt.getUserContextRequester(), null);
        }
        // Thrown when Koin has not been started.
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
