package factories;


import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;


import kotlin.jvm.functions.Function0;

/**
 * kind 0 and 2 give serializers (kind 1, a view model factory of Airship's message center, stands in
 * MessageCenterFactoryPieces, out of the build). Any value outside 0–2 gives the loaded
 * polymorphic child serializer.
 */
public final class WaysToShopSupplier implements Function0 {
    public final int kind;

    public WaysToShopSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.waysToShopSerializer();
            case 2:
                return SwiftlySelleLioViewState.Content.Complete.subtitleIconSerializer();
            default:
                return SwiftlyToggleViewState.Loaded.polymorphicChildSerializer();
        }
    }
}
