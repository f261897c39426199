/*
 * Reads the app's manifest meta-data when the provider is attached, which Android does at process
 * start before Application.onCreate. When the app opts in, it points the activity tracker at the
 * configured Activity class. The provider serves no data: query and getType return null, and
 * insert, delete and update return null or zero.
 */
package com.caltano.platform.domain.auth.firebase

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

internal class AndroidFirebaseAuthenticatorContentProvider : ContentProvider() {
    override fun attachInfo(context: Context, info: ProviderInfo?) {
        super.attachInfo(context, info)
        // metaData is null when the application declares no meta-data, and the ?: false below
        // treats that as opted out.
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val usesSwiftlyFirebaseAuthenticator = metaData?.getBoolean("CLIENT_USES_FIREBASE_AUTHENTICATION", false) ?: false
        // The registered flag stops a second attach from registering the callbacks twice. It is
        // set before validation, so it stays true even if the checks below throw.
        if (usesSwiftlyFirebaseAuthenticator && !AndroidFirebaseAuthenticatorActivityProviderImpl.registered) {
            AndroidFirebaseAuthenticatorActivityProviderImpl.registered = true
            val expectedActivityClassFQName = metaData?.getString("SWIFTLY_FIREBASE_AUTH_PARENT_ACTIVITY_CLASS_KEY")
                ?: throw IllegalStateException("You must define SWIFTLY_FIREBASE_AUTH_PARENT_ACTIVITY_CLASS_KEY in your Application Manifest")
            // Any lookup failure becomes an IllegalStateException, such as an unknown class name
            // or a class that is not an Activity (asSubclass throws ClassCastException).
            val expectedActivityClass = try {
                Class.forName(expectedActivityClassFQName).asSubclass(Activity::class.java)
            } catch (ex: Exception) {
                throw IllegalStateException("You must define SWIFTLY_FIREBASE_AUTH_PARENT_ACTIVITY_CLASS_KEY in your Application Manifest, and it must be a valid fq class name to be launching sign in")
            }

            // This is assigned before registering, so the callbacks never read it uninitialized.
            AndroidFirebaseAuthenticatorActivityProviderImpl.expectedActivityClass = expectedActivityClass
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(AndroidFirebaseAuthenticatorActivityProviderImpl)
        }
    }

    /**
     * Returning true reports a successful load; all setup happens in attachInfo.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
