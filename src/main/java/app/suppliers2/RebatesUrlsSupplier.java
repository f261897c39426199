/*
 * Chooses one of five values by kind for a Kotlin Function0 caller. Four are serializers. Kind 2
 * instead builds a list of external links, which callers receive as data. That list is assembled
 * again on every call, so callers never share one list instance.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.framework.config.RebatesConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.framework.config.RebateCtaConfiguration;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RebatesUrlsSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public RebatesUrlsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return RebateCtaConfiguration.Companion.serializer();
        }
        if (kind == 1) {
            // getNullable lets the alert serializer also handle null.
            return BuiltinSerializersKt.getNullable(InContentAlertViewState.Companion.serializer());
        }
        if (kind == 2) {
            // Builds nine ExternalUrl entries in fixed order, all opened in the external browser
            // with the final argument true. The first six pass null as the third argument. The
            // last three pass the labels 'Shop Now', 'Made to Order' and 'Gift Cards'. Reordering
            // the array changes the order callers see.
            return CollectionsKt.listOf(new ExternalUrl[]{new ExternalUrl("https://grocer.example/privacy-policy", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://grocer.example/california-privacy-rights", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://grocer.example/ad-choices", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://grocer.example/californias-proposition-65-warnings", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://grocer.example/terms-use", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://grocer.example/consumer-information", DisplayType.ExternalBrowser, null, true), new ExternalUrl("https://shop.grocer.example/store/grocer/storefront", DisplayType.ExternalBrowser, "Shop Now", true), new ExternalUrl("https://prepared.grocer.example/", DisplayType.ExternalBrowser, "Made to Order", true), new ExternalUrl("https://giftcards.grocer.example/buy-gift-cards", DisplayType.ExternalBrowser, "Gift Cards", true)});
        }
        if (kind == 3) {
            return SemanticColor.Companion.serializer();
        }
        // Fallback for kind 4 and any unmatched kind.
        return RewardCreationSource.Companion.serializer();
    }
}
