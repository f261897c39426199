/*
 * Variant 0 chooses the store autocomplete remote data source from the SDK configuration, and any
 * other variant saves a SpanStyle into a list. Both sources are built without arguments, so the
 * configuration read from the scope decides only which class is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package storedirectory.wiring

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.StoreAutoCompleteBackend
import org.koin.core.scope.Scope

class RemoteDataSourceDefinition(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as Scope
            val configurationProvider = scope.get<AppConfigurationProvider>()
            // Only GooglePlaces selects the Google source. Every other backend value falls through
            // to the default source.
            if (configurationProvider.sdkConfiguration.storeAutoCompleteBackend == StoreAutoCompleteBackend.GooglePlaces) {
                // The returned SDK is discarded, but the call still makes Koin resolve it, so a
                // missing SDK definition throws here.
                scope.get<GooglePlacesNativeSdk>()
                GooglePlacesRemoteDataSource()
            } else {
                DefaultStoreAutoCompleteRemoteDataSource()
            }
        }

        // SpanStyle saver
        else -> {
            val scope = p1 as SaverScope
            val style = p2 as SpanStyle
            // The list has fourteen entries in fixed positions and is read back by index, for
            // example letterSpacing at index 7 and shadow at 13. fontStyle, fontSynthesis and
            // fontFeatureSettings are stored as they are, without a saver, and index 5 holds a
            // constant -1.
            arrayListOf(
                save(style.color, Color.Saver, scope),
                save(style.fontSize, TextUnit.Saver, scope),
                save(style.fontWeight, FontWeight.Saver, scope),
                style.fontStyle,
                style.fontSynthesis,
                -1,
                style.fontFeatureSettings,
                save(style.letterSpacing, TextUnit.Saver, scope),
                save(style.baselineShift, BaselineShift.Saver, scope),
                save(style.textGeometricTransform, TextGeometricTransform.Saver, scope),
                save(style.localeList, LocaleList.Saver, scope),
                save(style.background, Color.Saver, scope),
                save(style.textDecoration, TextDecoration.Saver, scope),
                save(style.shadow, Shadow.Saver, scope),
            )
        }
    }
}
