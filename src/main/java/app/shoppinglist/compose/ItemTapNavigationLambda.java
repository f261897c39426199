/*
 * A single no-argument callback whose work depends on $classId. An id of 0 runs the item tap
 * action of a SwiftlyShoppingListItemViewState receiver and returns Unit. Any other id looks up
 * the BaseNavigationRouter registered under the products router qualifier in a Koin Scope receiver
 * and returns that router.
 */
package app.shoppinglist.compose;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ItemTapNavigationLambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    /**
     * Holds a SwiftlyShoppingListItemViewState for id 0 or a Koin Scope for any other id. Each
     * branch casts it, so a mismatched pair throws ClassCastException when invoked.
     */
    public final Object $receiver;

    public ItemTapNavigationLambda(Object obj, int i) {
        this.$classId = i;
        this.$receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$classId;
        Object obj = this.$receiver;
        switch (i) {
            case 0:
                ((SwiftlyShoppingListItemViewState) obj).getItemTapAction().invoke();
                return Unit.INSTANCE;
            default:
                Scope scope = (Scope) obj;
                StringQualifier stringQualifier = QualifiersKt.getProductsNavigationRouter();
                // Koin resolves by Kotlin class and the string qualifier, with no parameters.
                // Unlike case 0, this branch returns the resolved router.
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
        }
    }
}
