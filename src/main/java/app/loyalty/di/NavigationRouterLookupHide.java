/*
 * Zero-argument function with two uses over one stored target. Kind 0 treats the target as a Koin
 * Scope and returns the BaseNavigationRouter registered under the cashback navigation router
 * qualifier. Any other kind treats it as a Compose MutableState and clears it to null.
 */
package app.loyalty.di;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class NavigationRouterLookupHide implements Function0 {
    public final int kind;
    /**
     * Its type must match kind: a Scope for 0 and a MutableState otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public NavigationRouterLookupHide(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope factory = (Scope) this.target;
                StringQualifier qualifier = QualifiersKt.getCashbackNavigationRouter();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class);
                Scope scope = factory;
                return (BaseNavigationRouter) scope.get(orCreateKotlinClass, qualifier, null);
            default:
                ((MutableState) this.target).setValue((Object) null);
                return Unit.INSTANCE;
        }
    }
}
