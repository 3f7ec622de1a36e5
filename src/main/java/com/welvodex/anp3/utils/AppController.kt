/*
 * Sets up the app process at start: Firebase and Crashlytics logging, the shared preference store,
 * the first installed payment base app in a fixed list, OneSignal push settings and two unique
 * periodic workers. The companion holds the instance and the preference store, and both stay null
 * until onCreate has run. getCurrentLocation reads a GPS fix for an activity and caches it under
 * GEOLOCATION.
 */
package com.welvodex.anp3.utils

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.welvodex.anp3.R
import com.welvodex.anp3.data.workers.DeleteOldUnPostedTransactionWorker
import com.welvodex.anp3.data.workers.UploadLogsWorker
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import app.callbacks.MultiCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import logging.AppLogger
import sdk.SdkInitializer
import startup.InitCallback
import timber.log.Timber

/**
 * Implementing Configuration.Provider lets WorkManager take its configuration from this
 * Application.
 */
open class AppController : Application(), Configuration.Provider {
    /**
     * Final, so subclasses cannot change this startup order.
     */
    final override fun onCreate() {
        super.onCreate()
        // Firebase is initialized before the Crashlytics instance is fetched below.
        FirebaseApp.initializeApp(this)
        // Anything that reads instance or getInstance before this point gets null.
        instance = this
        val firebaseCrashlytics = CrashlyticsTree().apply {
            crashlytics = FirebaseCrashlytics.getInstance()
        }
        // Register the Crashlytics tree with the logger
        Timber.plant(firebaseCrashlytics)

        // Created only if absent.
        if (SharedPrefUtil.instance == null) SharedPrefUtil.instance =
            SharedPrefUtil(0)
        // MODE_PRIVATE keeps this store readable only by this app.
        sharedPreferences = getSharedPreferences(
            "AGENT_APP_DATA",
            MODE_PRIVATE
        )
        // Both companion fields refer to the same SharedPreferences object.
        preferences = sharedPreferences
        val packages = arrayOf(
            "com.globalaccelerex.horizonbaseapp",
            "com.nexgo.apiv3",
            "com.nexgo.apiv3.rexMfb",
            "com.accelerexnetwork.telpobaseapp",
            "com.globalaccelerex.pos.android_accelerex_purchase.topwise"
        )
        // Tries the packages in order and stops at the first one installed. Each missing package
        // clears BASE_APP first, so if only the third is present BASE_APP ends up set to it, and
        // if none is present it ends up null.
        for (packageName in packages) {
            try {
                applicationContext.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                SharedPrefUtil.putStringPref("BASE_APP", packageName)
                //if the Horizon base app is installed
                if (packageName == "com.globalaccelerex.horizonbaseapp") {
                    // The SDK is initialized only when the first package in the list is the one
                    // found.
                    SdkInitializer.initialize(InitCallback(25), this)
                }

                break
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.root.logMessage(e.localizedMessage)
                //if no Base APP remove the value from Shared Preference
                SharedPrefUtil.putStringPref("BASE_APP", null)
            }
        }

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID))

        // Runs after setAppId so that OneSignal starts with the app id already set.
        OneSignal.initWithContext(this)

        // Notification-open events go to a MultiCallback built with this application.
        OneSignal.setNotificationOpenedHandler(MultiCallback(24, this))
        // END OneSignal Initialization
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        // In-app messages stay paused and location is not shared with OneSignal.
        OneSignal.pauseInAppMessages(true)
        OneSignal.setLocationShared(false)

        // KEEP leaves any existing work with this name scheduled, so app restarts do not
        // reschedule it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "UnPosted Transaction sync", ExistingPeriodicWorkPolicy.KEEP, DeleteOldUnPostedTransactionWorker.workRequest()
        )

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "Upload Logs Worker", ExistingPeriodicWorkPolicy.KEEP, UploadLogsWorker.workRequest()
        )
    }

    /**
     * Returns a default configuration, and the getter builds a new one on each access.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Returns "latitude,longitude" and saves it under GEOLOCATION only when a fix exists. If there
     * is no fix, no provider (the settings dialog is shown instead) or a SecurityException, it
     * returns "0,0" and stores nothing.
     */
    fun getCurrentLocation(activity: Activity): String {
        var geolocation = "0,0"
        try {
            val gps = GpsLocationTracker(applicationContext, activity)
            if (gps.providerAvailable) {
                if (gps.location != null) {
                    geolocation = gps.location!!.latitude.toString() + "," + gps.location!!.longitude
                    SharedPrefUtil.putStringPref(
                        "GEOLOCATION",
                        geolocation
                    )
                }
            } else {
                // Can't get location.
                // GPS or network is not enabled.
                // Ask user to enable GPS/network in settings.
                gps.showGpsSettingsDialog()
            }
        } catch (e: SecurityException) {
            AppLogger.logError(e)
        }
        return geolocation
    }

    companion object {
        @JvmField
        var instance: AppController? = null
        @JvmField
        var sharedPreferences: SharedPreferences? = null
        /** The same store as sharedPreferences, under the name the report and login screens read. */
        @JvmField
        var preferences: SharedPreferences? = null
        /**
         * Synchronized, but it only reads instance, which onCreate writes without this lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppController? {
            return instance
        }
    }
}
