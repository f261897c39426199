package com.caltano.platform.app

import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue

import com.caltano.platform.app.external.AndroidFirebaseNativeSdk

import java.io.IOException
import java.io.InputStream

import org.xmlpull.v1.XmlPullParserException

/**
 * Resources subclass that forwards nearly every lookup to the wrapped instance and answers one
 * string itself. getIdentifier maps the name "google_app_id" of type "string" to a fixed sentinel
 * id, and getString turns that id into the applicationId read from
 * AndroidFirebaseNativeSdk.googleServicesConfig. A caller that resolves the name and then fetches
 * the string therefore gets the config value and not a packaged resource. That config must already
 * be set when the string is fetched, or the lookup throws. The base constructor gets the wrapped
 * instance's assets, display metrics and configuration, so inherited methods that are not
 * overridden work against the same resources.
 */
public class FirebaseResourcesWrapper(
    wrapped: Resources,
) : Resources(wrapped.assets, wrapped.displayMetrics, wrapped.configuration) {

    /**
     * Every override except the two sentinel cases forwards to this instance.
     */
    private val delegate = wrapped

    override fun getString(id: Int): String {
        // The config is read on each call and is never cached. Example:
        // getIdentifier("google_app_id", "string", anyPackage) returns 1999999999, and
        // getString(1999999999) then returns googleServicesConfig.applicationId.
        return if (id == RESOURCE_GOOGLE_APP_ID) {
            val gsc = AndroidFirebaseNativeSdk.googleServicesConfig
            // A null config or a null applicationId both end in IllegalArgumentException, never in
            // an empty string.
            gsc?.applicationId
                ?: throw IllegalArgumentException(
                    "Google app id not found. Firebase Analytics will not work.",
                )
        } else {
            // Any id other than the sentinel is looked up normally in the wrapped resources.
            delegate.getString(id)
        }
    }

    override fun getIdentifier(name: String, defType: String, defPackage: String): Int {
        // Both the name and the type must match, and defPackage is ignored. ("google_app_id",
        // "string", any package) yields the sentinel, while ("google_app_id", "drawable", pkg)
        // goes to the wrapped instance.
        return if (GOOGLE_APP_ID_RESOURCE_NAME == name && STRING_RESOURCE_DEF_TYPE == defType) {
            RESOURCE_GOOGLE_APP_ID
        } else {
            delegate.getIdentifier(name, defType, defPackage)
        }
    }

    /**
     * The single-argument getColor is deprecated in Resources, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun getColor(id: Int): Int {
        return delegate.getColor(id)
    }

    override fun getColorStateList(id: Int): ColorStateList {
        return delegate.getColorStateList(id)
    }

    override fun getDrawable(id: Int): Drawable {
        return delegate.getDrawable(id)
    }

    override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
        return delegate.getDrawableForDensity(id, density)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return delegate.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getValue(id: Int, outValue: TypedValue, resolveRefs: Boolean) {
        delegate.getValue(id, outValue, resolveRefs)
    }

    override fun openRawResource(id: Int): InputStream {
        return delegate.openRawResource(id)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        return delegate.getColor(id, theme)
    }

    override fun getColorStateList(id: Int, theme: Theme?): ColorStateList {
        return delegate.getColorStateList(id, theme)
    }

    override fun getDrawable(id: Int, theme: Theme?): Drawable {
        return delegate.getDrawable(id, theme)
    }

    override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable? {
        return delegate.getDrawableForDensity(id, density, theme)
    }

    override fun getQuantityString(id: Int, quantity: Int): String {
        return delegate.getQuantityString(id, quantity)
    }

    override fun getValue(name: String, outValue: TypedValue, resolveRefs: Boolean) {
        delegate.getValue(name, outValue, resolveRefs)
    }

    override fun openRawResource(id: Int, value: TypedValue): InputStream {
        return delegate.openRawResource(id, value)
    }

    /**
     * The format-args variant forwards directly, so the sentinel id with format arguments goes to
     * the wrapped instance and not to the Firebase config.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return delegate.getString(id, *formatArgs)
    }

    override fun getAnimation(id: Int): XmlResourceParser {
        return delegate.getAnimation(id)
    }

    override fun getBoolean(id: Int): Boolean {
        return delegate.getBoolean(id)
    }

    override fun getConfiguration(): Configuration {
        // Reads from the wrapped instance, the same place updateConfiguration sends changes, so
        // reads reflect those updates.
        return delegate.configuration
    }

    override fun getDimension(id: Int): Float {
        return delegate.getDimension(id)
    }

    override fun getDimensionPixelOffset(id: Int): Int {
        return delegate.getDimensionPixelOffset(id)
    }

    override fun getDimensionPixelSize(id: Int): Int {
        return delegate.getDimensionPixelSize(id)
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        // Comes from the wrapped instance for the same reason as getConfiguration.
        return delegate.displayMetrics
    }

    override fun getFloat(id: Int): Float {
        return delegate.getFloat(id)
    }

    override fun getFont(id: Int): Typeface {
        return delegate.getFont(id)
    }

    override fun getFraction(id: Int, base: Int, pbase: Int): Float {
        return delegate.getFraction(id, base, pbase)
    }

    override fun getIntArray(id: Int): IntArray {
        return delegate.getIntArray(id)
    }

    override fun getInteger(id: Int): Int {
        return delegate.getInteger(id)
    }

    override fun getLayout(id: Int): XmlResourceParser {
        return delegate.getLayout(id)
    }

    override fun getMovie(id: Int): Movie {
        return delegate.getMovie(id)
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        return delegate.getQuantityText(id, quantity)
    }

    override fun getResourceEntryName(id: Int): String {
        return delegate.getResourceEntryName(id)
    }

    override fun getResourceName(id: Int): String {
        return delegate.getResourceName(id)
    }

    override fun getResourcePackageName(id: Int): String {
        return delegate.getResourcePackageName(id)
    }

    override fun getResourceTypeName(id: Int): String {
        return delegate.getResourceTypeName(id)
    }

    override fun getStringArray(id: Int): Array<String?> {
        return delegate.getStringArray(id)
    }

    override fun getText(id: Int, def: CharSequence): CharSequence {
        return delegate.getText(id, def)
    }

    override fun getTextArray(id: Int): Array<CharSequence?> {
        return delegate.getTextArray(id)
    }

    override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue, resolveRefs: Boolean) {
        delegate.getValueForDensity(id, density, outValue, resolveRefs)
    }

    override fun getXml(id: Int): XmlResourceParser {
        return delegate.getXml(id)
    }

    override fun obtainAttributes(set: AttributeSet, attrs: IntArray): TypedArray {
        return delegate.obtainAttributes(set, attrs)
    }

    override fun obtainTypedArray(id: Int): TypedArray {
        return delegate.obtainTypedArray(id)
    }

    override fun openRawResourceFd(id: Int): AssetFileDescriptor {
        return delegate.openRawResourceFd(id)
    }

    @Throws(XmlPullParserException::class)
    override fun parseBundleExtra(tagName: String, attrs: AttributeSet, outBundle: Bundle) {
        delegate.parseBundleExtra(tagName, attrs, outBundle)
    }

    @Throws(XmlPullParserException::class, IOException::class)
    override fun parseBundleExtras(parser: XmlResourceParser, outBundle: Bundle) {
        delegate.parseBundleExtras(parser, outBundle)
    }

    override fun updateConfiguration(config: Configuration, metrics: DisplayMetrics) {
        // Only the wrapped instance receives the new configuration and metrics.
        delegate?.updateConfiguration(config, metrics)
    }

    private companion object {
        /**
         * The sentinel must not equal any real id in the wrapped resources, or getString would
         * mask that resource's string with the Firebase app id.
         */
        private const val RESOURCE_GOOGLE_APP_ID: Int = 1999999999
        private const val GOOGLE_APP_ID_RESOURCE_NAME: String = "google_app_id"
        private const val STRING_RESOURCE_DEF_TYPE: String = "string"
    }
}
