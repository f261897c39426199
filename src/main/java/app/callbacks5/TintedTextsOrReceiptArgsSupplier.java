/*
 * Supplies one of three serializers through Function0, chosen by the constructor-fixed selector:
 * the tinted texts' leadingTextSerializer(), a list-of-strings serializer, or the reward points
 * history external event's createSerializer().
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryArguments;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryExternalEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TintedTextsOrReceiptArgsSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public TintedTextsOrReceiptArgsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.leadingTextSerializer();
            case 1:
                // Builds a kotlinx.serialization serializer for List<String> by wrapping the
                // built-in String serializer, obtained through the String companion object, in
                // ListSerializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Any selector other than 0 and 1, such as 2 or -1, lands here.
                return RewardPointsHistoryExternalEvent.createSerializer();
        }
    }
}
