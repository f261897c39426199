/*
 * Koin definition lambda that resolves a XandrSdk from the receiving scope and returns it cast to
 * DefaultAndroidXandrSdk.
 */
package sdk;

import app.di2.KoinClassRefs;

import com.caltano.platform.xandr.DefaultAndroidXandrSdk;
import com.caltano.platform.xandr.XandrSdk;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class XandrSdkProvider implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        // The two nulls give scope.get no qualifier and no parameter definition; the cast throws
        // ClassCastException if XandrSdk is bound to another implementation.
        return (DefaultAndroidXandrSdk) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", (ParametersHolder) it, "it", XandrSdk.class), null, null);
    }
}
