/*
 * Adapts a three-argument callback into a four-argument one: the untyped placement id, id and ad
 * type are cast and forwarded with the action type fixed to NavigateDeep, so every call through
 * this mapper reports the same action.
 */
package app.ads.rewards;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AdActionMapper implements Function3 {
    public final Function4 onAction;


    public AdActionMapper(Function4 onAction) {
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        String placementId = (String) first;
        String id = (String) second;
        AdType adType = (AdType) third;
        onAction.invoke(placementId, id, AdActionType.NavigateDeep, adType);
        return Unit.INSTANCE;
    }
}
