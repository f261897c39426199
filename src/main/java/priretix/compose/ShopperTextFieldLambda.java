/*
 * Replays a text field for the shopper account screen, built from a value, placeholder, supporting
 * text, enabled flag, modifier, keyboard options and actions, a value-change callback and a done
 * action. Every captured value and the changed mask are passed to swiftlyScanInputWithFlags
 * whenever invoke receives a composer.
 */
package priretix.compose;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopperTextFieldLambda implements Function2 {
    public final String value;
    public final String placeholder;
    public final boolean enabled;
    public final String supportingText;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Function0 onDone;
    public final int changedFlags;

    public ShopperTextFieldLambda(String str, String str2, boolean z, String str3, Function1 function1, Modifier modifier, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function0 function0, int i) {
        this.value = str;
        this.placeholder = str2;
        this.enabled = z;
        this.supportingText = str3;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order here differs from the constructor's: the keyboard actions and options
        // lead, before the composer; the done action comes before the value-change callback; and
        // enabled is last. Swapping two arguments of the same type, such as the strings, would
        // still compile.
        return UpdateShopperAccountScreenContentKt.swiftlyScanInputWithFlags(this.changedFlags, this.keyboardActions, this.keyboardOptions, composer, this.modifier, this.value, this.placeholder, this.supportingText, this.onDone, this.onValueChange, this.enabled);
    }
}
