/*
 * Bundles three unrelated lambda bodies in one class and picks one by the stored variant. Variants
 * 0 and 1 act as composable preview lambdas taking a Composer and flags. Every other value acts as
 * a Koin factory taking a Scope and a ParametersHolder, building a cash-out methods view model
 * from three dependencies resolved in that scope. The meaning of the two invoke arguments
 * therefore depends entirely on the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.KoinClassRefs;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionPreviewKt;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.cashback.cashoutmethods.DefaultCashOutMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class PreviewOrCashOutFactory implements Function2 {

    // Selects which of the bundled lambda bodies invoke runs.
    public final int variant;

    // Always selects the background preview; the argument is ignored.
    public PreviewOrCashOutFactory(int ignored) {
        this.variant = 0;
    }

    /**
     * Stores the variant as given; 0 and 1 select the previews, and any other value selects the
     * factory branch.
     */
    public PreviewOrCashOutFactory(int variant, byte marker) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.variant) {
            case 0:
                {
                    // The flags argument is unboxed and ignored, and the preview is always drawn
                    // with an updated flag value of 1.
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    SwiftlyBackgroundModifierKt.SwiftlyBackgroundPreview(composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // For changed 2 the low two bits equal 2, so parametersChanged is false and
                    // the composer may skip; for changed 0 or 1 it is true and the preview runs.
                    boolean parametersChanged = (changed & 3) != 2;
                    // This cast requires the concrete ComposerImpl; any other Composer
                    // implementation throws ClassCastException here.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(parametersChanged, changed & 1)) {
                        SwiftlySectionPreviewKt.SwiftlySectionPreview(0, impl);
                    } else {
                        // When execution is skipped, the composer jumps to the end of the current
                        // group so that the earlier output is kept.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope = (Scope) first;
                    // The interactor is resolved by class, with the scope and parameters passed
                    // along with their parameter names; no qualifier is used.
                    DefaultCashbackInteractor interactor = (DefaultCashbackInteractor) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$factory", (ParametersHolder) second, "it",
                                    DefaultCashbackInteractor.class), null, null);
                    StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
                    // The dispatcher is looked up under the view-model dispatcher qualifier, so an
                    // unqualified dispatcher binding would not match.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                    ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    // The constructor takes the dependencies before the dispatcher, an order
                    // different from the order in which they are resolved.
                    return new DefaultCashOutMethodsViewModel(interactor, dependencies, dispatcher);
                }
        }
    }
}
