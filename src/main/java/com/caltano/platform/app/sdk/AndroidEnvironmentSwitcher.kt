/*
 * Keeps a chosen service environment in private shared preferences, reports it as the current one,
 * and restarts the app so the choice takes effect in a fresh process. switchEnvironment waits,
 * writes the enum name synchronously, then calls rebootApp. rebootApp builds a launch intent,
 * starts PhoenixActivity with it and ends this process. getServiceEnvironment ignores any stored
 * name while the configuration is disabled and falls back to the given default.
 */
package com.caltano.platform.app.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.jakewharton.processphoenix.PhoenixActivity
import com.caltano.platform.framework.config.EnvironmentSwitcherConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.environment.CurrentEnvironmentProvider
import kotlin.system.exitProcess
import kotlinx.coroutines.delay

public class AndroidEnvironmentSwitcher(
    private val context: Context,
    private val environmentSwitcherConfiguration: EnvironmentSwitcherConfiguration,
) : CurrentEnvironmentProvider {

    /**
     * Key "Env" holds the enum constant's name, which is read back with valueOf; that call throws
     * if the stored name matches no ServiceEnvironment.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("EnvironmentSwitcher", Context.MODE_PRIVATE)

    /** The environment stored by switchEnvironment while the switcher is enabled, else defaultEnvironment. */
    override fun getServiceEnvironment(buildType: SwiftlyBuildType, defaultEnvironment: ServiceEnvironment): ServiceEnvironment =
        preferences.getString("Env", null)?.takeIf { environmentSwitcherConfiguration.enabled }
            ?.let { ServiceEnvironment.valueOf(it) } ?: defaultEnvironment

    /**
     * commit writes synchronously, while apply writes in the background, and exitProcess in
     * rebootApp could end the process before such a write lands.
     */
    @SuppressLint("ApplySharedPref") // We need to apply it immediately before rebooting the app
    public suspend fun switchEnvironment(environment: ServiceEnvironment) {
        delay(1000L)

        // Store the current environment
        preferences.edit().putString("Env", environment.name).commit()

        // Reboot the app
        rebootApp()
    }

    private fun rebootApp() {
        val packageName: String = context.packageName
        val pm: PackageManager = context.packageManager
        val intent: Intent? = if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            pm.getLeanbackLaunchIntentForPackage(packageName)
        } else {
            null
        } ?: pm.getLaunchIntentForPackage(packageName) // Check if default activity supports leanback. If not, try regular activity.

        // Fails with IllegalStateException when neither the leanback nor the regular launcher
        // lookup found an activity.
        checkNotNull(intent) {
            "Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?"
        }
        // NEW_TASK together with CLEAR_TASK clears any existing task, so the relaunched activity
        // becomes the root of a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        val restartIntent = Intent(context, PhoenixActivity::class.java)
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extras carry the launch intent to start and this process's pid, for the restart
        // activity to use.
        restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", ArrayList(listOf(intent)))

        restartIntent.putExtra("phoenix_main_process_pid", android.os.Process.myPid())

        context.startActivity(restartIntent)
        // Ends the process right after the restart activity is launched, so nothing after this
        // call runs, and the preference write must already be on disk.
        exitProcess(0)
    }
}
