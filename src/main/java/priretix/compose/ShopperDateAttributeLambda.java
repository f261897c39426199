/*
 * Replays a date input for one shopper date attribute. The attribute, enabled flag, click and
 * dismiss actions, inner content slot and changed mask are captured and handed to the screen
 * helper on each invoke with a composer.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.domain.auth.model.ShopperAttributeInput;
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopperDateAttributeLambda implements Function2 {
    public final ShopperAttributeInput.Date attribute;
    public final Function2 content;
    public final boolean enabled;
    public final Function0 onDateClick;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ShopperDateAttributeLambda(ShopperAttributeInput.Date date, boolean z, Function0 function0, Function0 function02, Function2 function2, int i) {
        this.attribute = date;
        this.enabled = z;
        this.onDateClick = function0;
        this.onDismiss = function02;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The helper's argument order differs from the constructor's: enabled moves to the end and
        // the content slot comes after the two actions. Reorder with care when either signature
        // changes.
        return UpdateShopperAccountScreenContentKt.dateInputWithFlags(this.changedFlags, composer, this.attribute, this.onDateClick, this.onDismiss, this.content, this.enabled);
    }
}
