package app.identity.fennoria;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.CategoryMappingStatus;
import com.caltano.platform.ui.componentCore.SegmentStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy provider whose result is chosen by the kind fixed at construction. Kind 0 yields Unit
 * rather than a serializer.
 */
public final class ConstantProviderSwitchOne implements Function0 {
    public final int kind;

    public ConstantProviderSwitchOne(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = Unit.INSTANCE;
                break;
            case 1:
                obj = AccountAttributeBooleanInputMethod.updateUsageSerializer();
                break;
            case 2:
                obj = SegmentStyle.IconText.iconTypographySerializer();
                break;
            case 3:
                obj = SwiftlySearchBarViewState.segmentsSerializer();
                break;
            // Any kind other than 0 to 3, negatives included, falls through to the category
            // mapping status serializer.
            default:
                obj = CategoryMappingStatus.cachedSerializer();
                break;
        }
        return obj;
    }
}
