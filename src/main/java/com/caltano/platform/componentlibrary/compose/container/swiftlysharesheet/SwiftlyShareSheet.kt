/*
 * Turns a share-sheet view state into an Android chooser, launched with startActivity from inside
 * composition. Every branch builds an ACTION_SEND intent through createShareIntent. Images are
 * first turned into content uris by the Koin-injected SwiftlyImageFileProvider: raw bytes are
 * decoded to a bitmap, and semantic images are looked up by resource id. Remote images are
 * downloaded through Coil's ImageLoader, and the chooser opens only from the success callback.
 * Text shares need no uri and go straight to the chooser.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import com.caltano.platform.componentlibrary.compose.resID
import com.caltano.platform.componentlibrary.compose.util.SwiftlyImageFileProvider
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun SwiftlyShareSheet(
    state: SwiftlyShareSheetViewState,
    context: Context = LocalContext.current,
) {
    // Resolved from Koin on every call, although the text branch never uses it.
    val provider = koinInject<SwiftlyImageFileProvider>()
    when (state) {
        is SwiftlyShareSheetViewState.SharedImage -> ShareImage(context, provider, state)
        is SwiftlyShareSheetViewState.SharedLink -> {
            // A link share passes the preview image only as clip data, not as a stream. The
            // receiver gets read access to it for the preview, but no EXTRA_STREAM attachment. A
            // null previewTitle becomes an empty subject and chooser title.
            val image = provider.getUriForSwiftlyImage(state.image.semanticImage.resID(), context)
            context.startActivity(
                createShareIntent(
                    state.previewTitle.orEmpty(),
                    state.url,
                    "text/html",
                    image,
                ),
            )
        }
        is SwiftlyShareSheetViewState.SharedText ->
            context.startActivity(
                createShareIntent(
                    state.previewTitle,
                    state.text,
                    "text/plain",
                ),
            )
    }
}

@Composable
private fun ShareImage(
    context: Context,
    provider: SwiftlyImageFileProvider,
    image: SwiftlyShareSheetViewState.SharedImage,
) = when (val imageSource = image.image) {
    is SwiftlyImageSource.Raw -> {
        // Decodes the whole byte array, starting at offset 0.
        val bitmap = BitmapFactory.decodeByteArray(imageSource.data, 0, imageSource.data.size)
        // The same uri is passed twice: as clip data, so read permission is granted, and as the
        // EXTRA_STREAM attachment.
        val mediaUri = provider.getUriForSwiftlyImage(context, bitmap)
        context.startActivity(
            createShareIntent(
                image.previewTitle,
                "",
                "image/*",
                mediaUri,
                mediaUri,
            ),
        )
    }
    is SwiftlyImageSource.Semantic -> {
        val mediaUri = provider.getUriForSwiftlyImage(imageSource.semanticImage.resID(), context)
        context.startActivity(
            createShareIntent(
                image.previewTitle,
                "",
                "image/*",
                mediaUri,
                mediaUri,
            ),
        )
    }
    is SwiftlyImageSource.Remote -> {
        // remember keeps one loader and one builder across recompositions, so the Koin global
        // context is only queried on the first composition.
        val loader = remember { GlobalContext.get().get<ImageLoader>() }
        val builder = remember { GlobalContext.get().get<AndroidImageRequestBuilder>() }
        // The remote image is downloaded first and shared once it has loaded
        loader.enqueue(
            builder.createImageRequestForSharing(
                imageSource.urlString,
                onSuccess = { drawable ->
                    val bitmap = drawable.toBitmap()
                    val mediaUri = provider.getUriForSwiftlyImage(context, bitmap)
                    context.startActivity(
                        createShareIntent(
                            image.previewTitle,
                            "",
                            "image/*",
                            mediaUri,
                            mediaUri,
                        ),
                    )
                },
            ),
        )
    }
}

/**
 * Builds an ACTION_SEND intent carrying the text and subject as extras, with an optional stream
 * and an optional read-granted clip uri. It then wraps the intent in a system chooser titled with
 * the subject.
 */
private fun createShareIntent(
    subject: String,
    text: String,
    mimeType: String,
    clipData: Uri? = null,
    stream: Uri? = null,
): Intent {
    val sharingIntent = Intent()
    sharingIntent.apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_TITLE, subject)
        stream?.let {
            putExtra(Intent.EXTRA_STREAM, stream)
        }
        // Clip data lets the receiving app read the shared uri
        clipData?.let {
            // Assigning flags replaces any earlier flags rather than adding to them; here only the
            // read-uri grant is set.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setClipData(android.content.ClipData.newRawUri(null, clipData))
        }
        type = mimeType
    }
    // The chooser reuses the subject as its title, so an empty subject shows an empty chooser
    // title.
    return Intent.createChooser(sharingIntent, subject)
}

// Bridge under the name the Java restart lambda (app/compose/sheets) calls the image share by.
internal fun recomposeShareImage(changed: Int, context: Context, composer: Composer, provider: SwiftlyImageFileProvider, image: SwiftlyShareSheetViewState.SharedImage): Any =
    JavaComposeBridge.restart(changed, composer) { ShareImage(context, provider, image) }
