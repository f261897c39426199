/*
 * Variant 0 builds an AndroidLocationDataSource from the scope's Context and location policy. Any
 * other variant turns the UrlAnnotation in p2 into its url string.
 */
package storedirectory.wiring

import android.content.Context
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import org.koin.core.scope.Scope

@OptIn(ExperimentalTextApi::class)
class LocationSourceDefinition(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as Scope
            // The policy is requested by its concrete class, which is the type
            // LocationPolicyDefinition constructs.
            AndroidLocationDataSource(
                context = scope.get<Context>(),
                policy = scope.get<AndroidLocationPlatformPolicy>(),
            )
        }

        // UrlAnnotation saver: keeps only the url.
        else -> (p2 as UrlAnnotation).url
    }
}
