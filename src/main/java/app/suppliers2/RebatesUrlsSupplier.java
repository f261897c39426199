package app.suppliers2;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.framework.config.RebatesConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Five outcomes keyed by kind. Only kind 2 builds new objects; the other kinds return whatever
 * their static call returns.
 */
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
            return RebatesConfiguration.rebateCtaSerializer();
        }
        if (kind == 1) {
            return CouponDetailsViewState.cashBackAlertSerializer();
        }
        if (kind == 2) {
            // Nine ExternalUrl entries are passed to K in this order, all with ExternalBrowser.
            // The first six pass null and 12; the last three pass a label and 8. A new entry
            // should follow whichever of these two argument patterns fits it.
            return CollectionsKt.listOf(new ExternalUrl[]{new ExternalUrl("https://grocer.example/privacy-policy", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://grocer.example/california-privacy-rights", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://grocer.example/ad-choices", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://grocer.example/californias-proposition-65-warnings", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://grocer.example/terms-use", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://grocer.example/consumer-information", DisplayType.ExternalBrowser, null, false, 12, null), new ExternalUrl("https://shop.grocer.example/store/grocer/storefront", DisplayType.ExternalBrowser, "Shop Now", false, 8, null), new ExternalUrl("https://prepared.grocer.example/", DisplayType.ExternalBrowser, "Made to Order", false, 8, null), new ExternalUrl("https://giftcards.grocer.example/buy-gift-cards", DisplayType.ExternalBrowser, "Gift Cards", false, 8, null)});
        }
        if (kind == 3) {
            return SwiftlyStatusTagViewState.Active.textColorSerializer();
        }
        // Any kind other than 0 to 3 lands here.
        return RewardDto.rewardCreationSourceSerializer();
    }
}
