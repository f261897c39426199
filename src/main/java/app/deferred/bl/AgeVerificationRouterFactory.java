/*
 * Supplies two-argument functions for a Koin module. Variant 0 is a factory that resolves the age
 * verification router's dependencies from the Koin scope and constructs the router. Any other
 * variant takes two Integer arguments and returns Unit.
 */
package app.deferred.bl;

import app.di2.KoinClassRefs;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor;
import com.caltano.platform.feature.presentation.age_verification.navigation.AgeVerificationNavigationRouter;
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AgeVerificationRouterFactory implements Function2 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public AgeVerificationRouterFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Koin calls factory definitions with the scope being resolved and the caller's
                // parameters holder, so the arguments must be of these two types.
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The class reference for this first lookup comes from
                // KoinClassRefs.kotlinClassOf, which is also given the scope and parameters; the
                // later lookups build their class references directly with Reflection.
                DefaultAgeVerificationInteractor ageVerificationInteractor = (DefaultAgeVerificationInteractor) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$factory", parametersHolder, "it", DefaultAgeVerificationInteractor.class), null, null);
                DefaultNavigationContextSwitcher navigationContextSwitcher = (DefaultNavigationContextSwitcher) scope.get(Reflection.getOrCreateKotlinClass(DefaultNavigationContextSwitcher.class), null, null);
                DefaultTordaTecNavigationRouter tordaTecNavigationRouter = (DefaultTordaTecNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(DefaultTordaTecNavigationRouter.class), null, null);
                ScreenNavigationTrackerImpl screenNavigationTrackerImpl = (ScreenNavigationTrackerImpl) scope.get(Reflection.getOrCreateKotlinClass(ScreenNavigationTrackerImpl.class), null, null);
                // Only the dispatcher lookup passes a qualifier, which selects the dispatcher
                // registered as the UI dispatcher instead of an unqualified one.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getUiDispatcher(), null);
                // Each call makes a new router, and the router provider handed to it wraps the
                // same scope the dependencies came from.
                return new AgeVerificationNavigationRouter(ageVerificationInteractor, navigationContextSwitcher, tordaTecNavigationRouter, new BaseNavigationRouterProvider(scope), screenNavigationTrackerImpl, coroutineDispatcher);
            default:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                return Unit.INSTANCE;
        }
    }
}
