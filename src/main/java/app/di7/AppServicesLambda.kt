/*
 * Selects one of four behaviours by case index. Cases 0 and 1 act as Koin definitions that build a
 * remote config source and an ad impressor from scope lookups. Case 2 draws the alert preview
 * composable. Any other index only type-checks a String and a Boolean.
 */
package app.di7

import androidx.compose.runtime.Composer
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlertPreviewKt
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.presentation.ads.DefaultAdImpressor
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppServicesLambda(
  private val caseIndex: Int,
  marker: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  // The single-argument form ignores its argument and always selects the alert preview case.
  constructor(index: Int) : this(2, 0)

  override fun invoke(p1: Any?, p2: Any?): Any? = when(caseIndex) {
    0 -> {
      val scope = p1 as Scope
      p2 as ParametersHolder
      val sdk = scope.get<AndroidAmplitudeExperimentNativeSdk>()
      // The dispatcher is requested with the ioDispatcher qualifier, so it is resolved separately
      // from an unqualified CoroutineDispatcher binding.
      val dispatcher = scope.get<CoroutineDispatcher>(
        qualifier = ioDispatcher,
      )
      DefaultAmplitudeRemoteConfigSource(
        sdk,
        dispatcher,
      )
    }
    // A new DefaultAdImpressor is built on each call, wrapping the AndroidImageResolver resolved
    // from the scope.
    1 -> {
      val scope = p1 as Scope
      p2 as ParametersHolder
      DefaultAdImpressor(
        scope.get<AndroidImageResolver>(),
      )
    }
    2 -> {
      p1 as Composer
      // The Int is passed first and the Composer second, which reverses the order the arguments
      // arrive in.
      p2 as Int
      SwiftlyAlertPreviewKt.SwiftlyAlertPreview(p2, p1)
      Unit
    }
    else -> {
      // Nothing is logged or built here, so the call only throws if an argument has the wrong
      // type.
      p1 as kotlin.String
      p2 as kotlin.Boolean
      Unit
    }
  }
}
