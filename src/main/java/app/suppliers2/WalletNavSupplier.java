/*
 * Chooses one of five values by kind for a Function0 caller. Most branches return serializers.
 * Kind 1 builds the wallet's bottom navigation entries as a new list, so each call returns a
 * separate list that callers may hold without affecting others.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry;
import com.caltano.platform.framework.config.WalletBottomNavigationEntry;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.swiftlyservice.loyalty.model.UpdateFlyerRequest;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.federatedcontent.model.ContentBlockSize;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class WalletNavSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public WalletNavSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return WalletBottomInternalNavigationEntry.Companion.serializer();
        }
        if (kind == 1) {
            // Four InternalAppNavigation entries are built, wrapping ClippedCoupons,
            // RedeemedCoupons, AddedRewards and RewardsHistory in that order. Reordering the array
            // changes the order callers get.
            return CollectionsKt.listOf(new WalletBottomNavigationEntry.InternalAppNavigation[]{new WalletBottomNavigationEntry.InternalAppNavigation(WalletBottomInternalNavigationEntry.ClippedCoupons), new WalletBottomNavigationEntry.InternalAppNavigation(WalletBottomInternalNavigationEntry.RedeemedCoupons), new WalletBottomNavigationEntry.InternalAppNavigation(WalletBottomInternalNavigationEntry.AddedRewards), new WalletBottomNavigationEntry.InternalAppNavigation(WalletBottomInternalNavigationEntry.RewardsHistory)});
        }
        if (kind == 2) {
            // This serializer is for the content block size type.
            return ContentBlockSize.Companion.serializer();
        }
        if (kind == 3) {
            return SemanticIcon.Companion.serializer();
        }
        // A List<String> serializer built from the builtin String serializer. It serves kind 4 and
        // any unmatched kind.
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
