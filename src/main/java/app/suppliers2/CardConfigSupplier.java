/*
 * Supplies either a kotlinx serializer or a ready-made card layout, picked by the constructor's
 * kind. Four branches return serializers. Kind 1 builds a CardConfig from four singleton section
 * settings, so that result is data rather than a serializer.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.CardConfig;
import com.caltano.platform.framework.config.CardConfig.Background.DefaultCard;
import com.caltano.platform.framework.config.CardConfig.Bottom.Barcode;
import com.caltano.platform.framework.config.CardConfig.Middle.NoProgressBar;
import com.caltano.platform.framework.config.CardConfig.Top.AllElements;
import com.caltano.platform.framework.config.UseAsDefaultSso;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserAlignment;
import com.caltano.platform.swiftlyservice.loyalty.model.SwiftlyCategorization;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2Category;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CardConfigSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public CardConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return UseAsDefaultSso.None.INSTANCE.serializer();
        }
        if (kind == 1) {
            // A new CardConfig is built on each kind-1 call, so two calls give distinct objects
            // that share the same singleton parts. The arguments go in top, middle, bottom,
            // background order.
            return new CardConfig(CardConfig.Top.AllElements.INSTANCE, CardConfig.Middle.NoProgressBar.INSTANCE, CardConfig.Bottom.Barcode.INSTANCE, CardConfig.Background.DefaultCard.INSTANCE);
        }
        if (kind == 2) {
            return TeaserAlignment.Companion.serializer();
        }
        if (kind == 3) {
            return SemanticText.Companion.serializer();
        }
        // ListSerializer wraps the category serializer so it handles a whole list. This branch
        // serves kind 4 and every unmatched kind.
        return BuiltinSerializersKt.ListSerializer(OfferV2Category.Companion.serializer());
    }
}
