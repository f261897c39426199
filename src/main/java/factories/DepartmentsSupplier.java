package factories;


import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;


import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives the departments serializer (kind 1, a view model factory of Airship's message center,
 * stands in MessageCenterFactoryPieces, out of the build). Any other value gives the
 * challenge status style serializer.
 */
public final class DepartmentsSupplier implements Function0 {
    public final int kind;

    public DepartmentsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.departmentsSerializer();
            default:
                return SwiftlySelleLioViewState.Content.Complete.challengeStatusStyleSerializer();
        }
    }
}
