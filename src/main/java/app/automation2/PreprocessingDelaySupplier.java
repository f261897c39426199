/*
 * Supplies a value on demand, chosen by kind. Kind 0 treats value as a Koin scope and resolves the
 * navigation router bound to the scan qualifier. Any other kind formats value into an
 * interrupted-delay retry message.
 */
package app.automation2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreprocessingDelaySupplier implements Function0 {
    public final int kind;
    public final Object value;

    public PreprocessingDelaySupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (BaseNavigationRouter) ((Scope) this.value).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getScanNavigationRouter(), null);
            default:
                // String concatenation renders a null value as the text null.
                return "Preprocessing delay interrupted " + this.value + ", retrying";
        }
    }
}
