/*
 * Replays the text input for a shopper text attribute, passing the captured attribute, content
 * slot and changed mask to textInputWithFlags when invoke receives a composer.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.domain.auth.model.ShopperAttributeInput;
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function2;

public final class ShopperTextInputLambda implements Function2 {
    public final ShopperAttributeInput.Text attribute;
    public final Function2 content;
    public final int changedFlags;

    public ShopperTextInputLambda(ShopperAttributeInput.Text text, Function2 function2, int i) {
        this.attribute = text;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the scan variant, it carries no action, so only the attribute and the slot follow
        // the composer.
        return UpdateShopperAccountScreenContentKt.textInputWithFlags(this.changedFlags, composer, this.attribute, this.content);
    }
}
