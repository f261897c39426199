/*
 * Writes a bitmap, or a drawable resource rendered into one, as a PNG under the cache "images"
 * directory and returns a FileProvider content URI for it. The authority is the configured appId,
 * which is read lazily from Koin's GlobalContext on first use, so Koin must be running before
 * either method is called. Files are named after the bitmap's generation id or the resource id,
 * and a repeat call overwrites the same file.
 */
package com.caltano.platform.app.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.caltano.platform.componentlibrary.compose.util.SwiftlyImageFileProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

public class DefaultSwiftlyImageFileProvider() : FileProvider(), SwiftlyImageFileProvider, KoinComponent {
    private val imageDirectory = "images"

    /**
     * Resolved on the first call to either method and cached for the provider's lifetime.
     */
    private val appConfigurationLazy by lazy {
        getKoin().get<AppConfigurationProvider>()
    }

    public override fun getUriForSwiftlyImage(context: Context, bitmap: Bitmap): Uri {
        // generationId changes whenever the bitmap's pixels change, so an unchanged bitmap maps to
        // the same file name.
        val fileName = "${bitmap.generationId}.png"
        val myDir = File(
            context.cacheDir,
            imageDirectory,
        )
        myDir.mkdirs()
        val fos = FileOutputStream("$myDir/$fileName")
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        val newFile = File(myDir, fileName)
        // FileProvider throws IllegalArgumentException unless the authority matches a declared
        // provider whose paths cover this cache directory.
        return getUriForFile(context, appConfigurationLazy.packageConfiguration.appId, newFile)
    }

    override fun getUriForSwiftlyImage(imageVectorId: Int, context: Context): Uri {
        val fileName = "${imageVectorId}.png"
        // If the drawable is null, bitmap stays null and nothing is compressed, yet
        // FileOutputStream still creates an empty file, and its URI is returned.
        val imageVectorDrawable: Drawable? = ContextCompat.getDrawable(context, imageVectorId)
        val bitmap = imageVectorDrawable?.let { vector ->
            val scale = max(1f, 1f)
            val bitmap = Bitmap.createBitmap((vector.intrinsicWidth * scale).roundToInt(), (vector.intrinsicHeight * scale).roundToInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds match the bitmap, so the drawable fills it exactly.
            vector.setBounds(0, 0, canvas.width, canvas.height)
            vector.draw(canvas)
            return@let bitmap
        }
        val myDir = File(
            context.cacheDir,
            imageDirectory,
        )
        myDir.mkdirs()
        val fos = FileOutputStream("$myDir/$fileName")
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        val newFile = File(myDir, fileName)
        return getUriForFile(context, appConfigurationLazy.packageConfiguration.appId, newFile)
    }
    /**
     * Koin is taken from GlobalContext, so the provider needs no Koin instance of its own.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
