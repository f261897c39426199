/*
 * Replays an input field built by tempDateInputWithFlags from a shown value, placeholder, enabled
 * flag, click action and modifier, passing them to the helper whenever invoke receives a composer.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopperFieldLambda implements Function2 {
    public final String value;
    public final String placeholder;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public ShopperFieldLambda(String str, String str2, boolean z, Function0 function0, Modifier modifier, int i) {
        this.value = str;
        this.placeholder = str2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The helper takes the modifier right after the composer and the enabled flag last, not in
        // the constructor's order.
        return UpdateShopperAccountScreenContentKt.tempDateInputWithFlags(this.changedFlags, composer, this.modifier, this.value, this.placeholder, this.onClick, this.enabled);
    }
}
