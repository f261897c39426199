/*
 * Shows the ad placement sample. A remembered DefaultAdImpressor, given an AndroidImageResolver
 * from Koin's global context, fetches one ad image once when the screen enters composition. On
 * success, the first returned image source is written to a remembered state holder that is passed
 * to adPlacementSampleItems. On failure, the holder keeps its initial null.
 */
@file:JvmName("SwiftlyAdPlacementSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.samples.adPlacementSampleItems
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.framework.image.IdentifiableURLString
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.DefaultAdImpressor
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import org.koin.core.context.GlobalContext

@Composable
fun SwiftlyAdPlacementSampleScreen() {
    // Starts as null. remember keeps the same holder across recompositions, so a loaded image is
    // not lost.
    val imageState = remember { mutableStateOf<SwiftlyImageSource?>(null) }

    // Remembering the impressor means the Koin lookup runs only on first composition.
    // GlobalContext.get() requires Koin to have been started.
    val adImpressor = remember { 
        DefaultAdImpressor(
            imageResolver = GlobalContext.get().get<AndroidImageResolver>(),
        ) 
    }

    // With Unit as the key, the effect runs once and is cancelled if the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        val images = listOf(
            IdentifiableURLString(
                id = "12",
                url = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
            )
        )
        // The callback ignores all three of its arguments.
        val result = adImpressor.fetchImages(images) { _, _, _ -> }
        // Errors leave the placeholder state untouched
        if (result is Outcome.Success) {
            // An empty success list gives null here, which also leaves the image unset.
            imageState.value = result.data.firstOrNull()?.imageSource
        }
    }

    SampleScreen(
        Component.SwiftlyAdPlacement,
        content = { LazyColumn(Modifier.fillMaxSize(), content = adPlacementSampleItems(imageState)) }
    )
}
