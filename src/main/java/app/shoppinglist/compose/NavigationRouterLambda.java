/*
 * A no-argument callback whose work depends on $classId. With id 0 it sets a Boolean MutableState
 * receiver to true and returns Unit. With any other id it resolves the BaseNavigationRouter under
 * the rewards router qualifier from a Koin Scope receiver and returns it.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class NavigationRouterLambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    /**
     * Holds a MutableState for id 0 or a Koin Scope otherwise. Pairing the wrong receiver with an
     * id throws ClassCastException in invoke.
     */
    public final Object $receiver;

    public NavigationRouterLambda(Object obj, int i) {
        this.$classId = i;
        this.$receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$classId;
        Object obj = this.$receiver;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Scope scope = (Scope) obj;
                StringQualifier stringQualifier = QualifiersKt.getRewardsNavigationRouter();
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
        }
    }
}
