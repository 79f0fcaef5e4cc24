/*
 * Loads the bundled config.json into a Config with Gson during onCreate, hands it to a new
 * AdManager and starts its ads. It then tracks the most recently started or resumed activity that
 * is not excluded. Each such activity start, and each return of the whole process to the
 * foreground, asks the AdManager to show an app-open ad.
 */
package com.privobex.Find.appexomom

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.StrictMode

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.google.gson.Gson
import com.privobex.Find.modelexomom.app.Config

import app.ads.loader.AdManager

class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        init {
            // Lets vector drawables be loaded through resources
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private var currentActivity: Activity? = null
    /**
     * Entries are matched as substrings of the activity's fully qualified class name, so
     * "com.app.SplashActivity" is skipped both for tracking and for ad calls.
     */
    private var excludedActivityNames = listOf("SplashActivity")
    lateinit var config: Config
    lateinit var adManager: AdManager

    @JvmField var label:String?=null
    @JvmField var title:String?=null
    init {
        // Registering in the constructor puts both callback sources in place before onCreate runs.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    override fun onCreate() {
        super.onCreate()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val gson = Gson()

        // Parsing comes first because the AdManager below is constructed with this config; a
        // missing asset or malformed JSON throws here and stops onCreate.
        val inputStream = applicationContext.assets.open("config.json")

        val json = inputStream.bufferedReader().use { it.readText() }

        config = gson.fromJson(json, Config::class.java)


        startup.AppStartup.initialize(this)
        adManager = AdManager(this, config)
        adManager.initAds()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    // Lifecycle Callbacks
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        val shouldExclude = excludedActivityNames.any { activity.javaClass.name.contains(it) }
        if (!shouldExclude) {
            currentActivity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val shouldExclude = excludedActivityNames.any { activity.javaClass.name.contains(it) }
        if (!shouldExclude) {
            currentActivity = activity
            // No activity is passed here, unlike onStart, which passes the tracked one.
            adManager.showAppOpenAd(this, null)
        }
    }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    // lifecycle CALLBACK


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs when the process as a whole comes to the foreground; nothing is requested until
        // some non-excluded activity has been tracked.
        currentActivity?.let { adManager.showAppOpenAd(this, it) }
    }
}
