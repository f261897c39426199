/*
 * Draws a barcode or 2D code for a string once the available width is known. The box reports its
 * width through onGloballyPositioned, and nothing is drawn until that first report arrives. The
 * symbology is then mapped to a ZXing format. A LaunchedEffect encodes the data and paints the
 * bitmap on the IO dispatcher, then stores the result in remembered state. Storing it recomposes
 * the Image, which swaps a cleared placeholder of the same size for the finished bitmap.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology
import com.caltano.platform.util.testTag.TestTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
internal fun BarcodeGenerator(data: String, symbology: BarcodeSymbology) {
    // This stays null until the first layout pass, so the first composition shows only the empty
    // white box.
    val imageWidth = remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current
    // The callback is remembered per density, so it is recreated only when density changes. Each
    // layout pass converts the measured pixel width to dp.
    val callback = remember(density) {
        { coordinates: LayoutCoordinates ->
            imageWidth.value = with(density) { coordinates.size.width.toDp() }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(callback)
            .background(Color.White, RectangleShape)
            .padding(horizontal = SwiftlySpacing.horizontalPadding, vertical = SwiftlySpacing.verticalPadding),
    ) {
        imageWidth.value?.let { width ->
            val format = when (symbology) {
                BarcodeSymbology.CODE_128 -> {
                    BarcodeFormat.CODE_128
                }
                BarcodeSymbology.QR_CODE -> {
                    BarcodeFormat.QR_CODE
                }
                BarcodeSymbology.PDF_417 -> {
                    BarcodeFormat.PDF_417
                }
                BarcodeSymbology.AZTEC -> {
                    BarcodeFormat.AZTEC
                }
                BarcodeSymbology.CODE_39 -> {
                    BarcodeFormat.CODE_39
                }
                BarcodeSymbology.UPC_A -> {
                    BarcodeFormat.UPC_A
                }
                // EAN_128 has no separate format here and is encoded as CODE_128.
                BarcodeSymbology.EAN_128 -> {
                    BarcodeFormat.CODE_128
                }
                // An unknown symbology has no format to draw, so nothing is shown.
                BarcodeSymbology.UNKNOWN -> return@let
            }

            // For example, a width of 360.dp at density 2 gives 720 px, and the fixed 80.dp height
            // gives 160 px.
            val widthPx = with(density) { width.roundToPx() }
            val heightPx = with(density) { 80.dp.roundToPx() }
            // The MARGIN hint of zero asks the writer to add no extra margin around the code.
            val marginPx = with(density) { 0.dp.roundToPx() }

            // Keyed on data and format, so a new string or symbology resets the image to null and
            // triggers a fresh encode.
            val generatedImage: MutableState<Bitmap?> = remember(data, format) {
                mutableStateOf(null)
            }

            // Reading the value here both subscribes this composition to it and keys the effect on
            // it. When the bitmap arrives, the effect restarts once.
            val imageCurrentValue = generatedImage.value
            LaunchedEffect(generatedImage, imageCurrentValue) {
                // This check makes the restart after a successful encode return without encoding
                // again.
                if (generatedImage.value != null) return@LaunchedEffect
                // Encoding and the per-pixel drawing run off the main thread. The job is a child
                // of the effect's scope, so it is cancelled when the keys change or the composable
                // leaves.
                launch(Dispatchers.IO) {
                    val writer = MultiFormatWriter()
                    val hints = mutableMapOf<EncodeHintType, Any>(
                        EncodeHintType.MARGIN to marginPx
                    )

                    // Either exception leaves the matrix null, and a plain white bitmap of the
                    // requested size is drawn instead.
                    val matrix: BitMatrix? = try {
                        writer.encode(data, format, widthPx, heightPx, hints)
                    } catch (ex: WriterException) {
                        // on failure a blank image of the requested size is drawn
                        null
                    } catch (ex: IllegalArgumentException) {
                        null
                    }

                    // The writer's matrix size is used when one exists, otherwise the requested
                    // size.
                    val imageWidth = matrix?.width ?: widthPx
                    val imageHeight = matrix?.height ?: heightPx

                    val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                    // Every pixel is set one at a time, so the work grows with area. For example,
                    // 720 by 160 pixels means 115,200 setPixel calls.
                    for (x in 0 until imageWidth) {
                        for (y in 0 until imageHeight) {
                            val on = matrix?.get(x, y) ?: false
                            bitmap.setPixel(
                                x,
                                y,
                                if (on) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                            )
                        }
                    }
                    // Writing this state triggers recomposition, which rebuilds the painter from
                    // the new bitmap.
                    generatedImage.value = bitmap
                }
            }

            // The placeholder has the requested size, so the layout keeps its space while encoding
            // is in progress.
            val painter = remember(imageCurrentValue) {
                val source = imageCurrentValue
                    ?: Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888).apply { eraseColor(0) }
                BitmapPainter(source.asImageBitmap())
            }
            Image(
                painter = painter,
                contentDescription = "barcode",
                modifier = Modifier.testTag(TestTag.SwiftlyBarcode),
                contentScale = ContentScale.Fit
            )
        }
    }
}
