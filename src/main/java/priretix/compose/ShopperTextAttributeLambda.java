/*
 * Replays a text attribute input through scanInputWithFlags. It pairs the shopper text attribute
 * with a done action and an inner content slot, all captured with the changed mask at
 * construction.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.domain.auth.model.ShopperAttributeInput;
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopperTextAttributeLambda implements Function2 {
    public final ShopperAttributeInput.Text attribute;
    public final Function2 content;
    public final Function0 onDone;
    public final int changedFlags;

    public ShopperTextAttributeLambda(ShopperAttributeInput.Text text, Function2 function2, Function0 function0, int i) {
        this.attribute = text;
        this.content = function2;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The done action comes before the content slot in the helper call, the reverse of the
        // constructor's order.
        return UpdateShopperAccountScreenContentKt.scanInputWithFlags(this.changedFlags, composer, this.attribute, this.onDone, this.content);
    }
}
