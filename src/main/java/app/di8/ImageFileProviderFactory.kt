/*
 * Koin definition that builds a new DefaultSwiftlyImageFileProvider on every call and ignores the
 * scope and parameters it is given.
 */
package app.di8

import com.caltano.platform.app.sdk.DefaultSwiftlyImageFileProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ImageFileProviderFactory : (Scope, ParametersHolder) -> DefaultSwiftlyImageFileProvider {
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultSwiftlyImageFileProvider =
    DefaultSwiftlyImageFileProvider()
}
