/*
 * Checks that setting art on a semantic key registers it in the shared
 * SwiftlyImageResources.instance, where later lookups in the same process find it.
 */
package com.caltano.platform.resources.images

import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage
import org.junit.Assert.assertSame
import org.junit.Test

class SwiftlyImageResourcesTest {
    @Test
    fun registeredArtIsResolvedAndNullKeepsIt() {
        val icon = SwiftlyAndroidIcon(7)
        SemanticIcon.Add.setValue(icon)
        // Setting null after a real value is expected to be ignored, which leaves the icon
        // registered.
        SemanticIcon.Add.setValue(null)
        assertSame(icon, SwiftlyImageResources.instance.resolve(SemanticIcon.Add))

        val image = SwiftlyAndroidImage(9)
        SemanticImage.Paypal.setValue(image)
        assertSame(image, SwiftlyImageResources.instance.imagesByKey[SemanticImage.Paypal])
    }
}
