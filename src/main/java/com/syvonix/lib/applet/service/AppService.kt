/*
 * Hosts an applet's JavaScript service layer as a LinearLayout tied to the home activity.
 * Construction picks one IJSEngine implementation, initializes it, and keeps it for the object's
 * lifetime. Nearly every public method forwards to that engine: loading scripts and packages,
 * evaluating code, invoking calls and scheduling Runnables. Events reach scripts as
 * ServiceJSBridge.subscribeHandler calls built as text. When the view leaves the window, its
 * children are removed and the engine is destroyed.
 */
package com.syvonix.lib.applet.service

import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.widget.LinearLayout

import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.debug.remote.RemoteDebugger
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.ext.runOnUiThread
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.service.j2v8.J2V8AsyncEngine
import com.syvonix.lib.applet.service.j2v8.J2V8DebuggerEngine
import com.syvonix.lib.applet.service.j2v8.J2V8Engine

class AppService(val activity: FinAppHomeActivity, val mEventListener: OnEventListener, val mApisManager: ApisManager) : LinearLayout(activity), IAppService {

    var jsEngine: IJSEngine
        private set
    val isV8Engine: Boolean

    private val appDataSource
        get() = activity.finAppletContainer.getAppDataSource()
    var isServiceReady = false

    companion object {
        private const val TAG = "AppService"

        const val CUSTOM_EVENT_APP_DATA_CHANGE = "custom_event_appDataChange"

        const val CUSTOM_EVENT_CANVAS = "custom_event_canvas"

        const val CUSTOM_EVENT_GAME_CONFIG_UPDATE = "custom_event_gameConfigUpdate"

        const val CUSTOM_EVENT_H5_LOG_MSG = "custom_event_H5_LOG_MSG"
        const val CUSTOM_EVENT_INIT_LOGS = "custom_event_initLogs"

        const val CUSTOM_EVENT_GAME_SERVICE_READY = "custom_event_gameServiceReady"

        const val CUSTOM_EVENT_ON_LAUNCH_CALLED = "custom_event_onLaunchCalled"

        const val CUSTOM_EVENT_SERVICE_READY = "custom_event_serviceReady"

        const val CUSTOM_EVENT_SERVICE_START = "custom_event_serviceStart"
    }

    private fun hasJ2V8(): Boolean {
        val cls = try {
            Class.forName("com.eclipsesource.v8.V8")
        } catch (t: Throwable) {
            null
        }
        return cls != null
    }

    // The V8 debugger engine needs API 23+ and its class bundled in the build
    private fun hasJ2V8Debugger():Boolean {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return false;
        }
        // Any Throwable raised while looking up the class, not only ClassNotFoundException, counts
        // as the class being absent.
        val cls = try {
            Class.forName("com.syvonix.lib.applet.e.g.a")
        } catch (t: Throwable) {
            null
        }
        return cls != null
    }

    init {
        if (activity.finAppletContainer.isV8Enabled()) {
            // Engine choice: if V8 is enabled and appType is "remoteDebug" with the debugger
            // available, the debugger engine is used; if V8 is enabled otherwise, the async engine
            // is used; if V8 is disabled, WebViewJSEngine is used.
            jsEngine = if (appDataSource.getFinAppInfo().appType == "remoteDebug" && hasJ2V8Debugger()) {
                FLog.d(TAG,"jsEngine generate V8 DEBUG")
                J2V8DebuggerEngine(this)
            } else {
                FLog.d(TAG,"jsEngine generate J2V8AsyncEngine")
                J2V8AsyncEngine(this)
            }
        } else {
            val engine = WebViewJSEngine(this)
            jsEngine = engine
            val finAppInfo = appDataSource.getFinAppInfo()
            // Remote debugging for the WebView engine connects through RemoteDebugger with the
            // app's channel id and URL, rather than through a dedicated engine.
            if (finAppInfo.appType == "remoteDebug") {
                val debugInfo = finAppInfo.debugInfo
                RemoteDebugger.connect(engine.activity, debugInfo.channelId, debugInfo.url)
            }
        }
        // Computed from the engine actually chosen, so it follows the branches above and is fixed
        // for this instance.
        isV8Engine = jsEngine is J2V8Engine
        // Runs last because jsEngine must already be assigned; the only parameter passed is the
        // container's "isGame" flag.
        jsEngine.init(Bundle().apply { putBoolean("isGame", activity.finAppletContainer.isGame()) })
    }

    fun loadService() {
        jsEngine.loadService()
        // The startup monitor is notified right after the engine's loadService call returns.
        with(activity.finAppletContainer.getStartupMonitor()) {
            getServiceMonitor().onServiceLoaded()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Child views are cleared before the engine is torn down.
        removeAllViews()
        jsEngine.onDestroy()
    }

    fun setWebViewBackgroundColor(color: Int) {
        jsEngine.setWebViewBackgroundColor(color)
    }

    override fun subscribeHandler(event: String?, params: String?) {
        // A call without a view id targets viewId 0.
        subscribeHandler(event, params, 0)
    }

    override fun subscribeHandler(event: String?, params: String?, viewId: Int?) {
        FLog.d(TAG, String.format("service subscribeHandler('%s',%s,%s)", event, params, viewId))
        // The event is wrapped in single quotes, while params and viewId are inserted unquoted, so
        // params must already be a valid script expression. For example, ("onShow", "{}", 3)
        // becomes javascript:ServiceJSBridge.subscribeHandler('onShow',{},3), and a null viewId
        // becomes the literal null.
        loadJavaScript(String.format("javascript:ServiceJSBridge.subscribeHandler('%s',%s,%s)", event, params, viewId))
    }

    override fun subscribeHandler(event: String?, params: String?, viewId: Int?, valueCallback: ValueCallback<String>?) {
        FLog.d(TAG, String.format("service subscribeHandler('%s',%s,%s)", event, params, viewId))
        // Same script as above, but sent through evaluateJavascript so the result reaches
        // valueCallback.
        evaluateJavascript(String.format("javascript:ServiceJSBridge.subscribeHandler('%s',%s,%s)", event, params, viewId), valueCallback)
    }

    override fun evaluateJavascript(js: String, valueCallback: ValueCallback<String>?) {
        // Evaluation is routed through the UI thread regardless of which thread called this
        // method.
        context.runOnUiThread {
            jsEngine.evaluateJavascript(js, valueCallback)
        }
    }

    fun invoke(event: String?, params: String?, callbackId: String?) {
        jsEngine.invoke(event, params, callbackId)
    }

    fun isEnableAppletDebug(): Boolean {
        return jsEngine.isEnableAppletDebug()
    }

    fun loadJavaScript(js: String, log: Boolean = true) {
        jsEngine.loadJavaScript(js, log)
    }

    fun loadJsFile(path: String): String {
        return jsEngine.loadJsFile(path)
    }

    fun loadPackageJs(packages: List<Package>, valueCallback: ValueCallback<String>) {
        jsEngine.loadPackageJs(packages, valueCallback)
    }

    fun executeTaskInServiceDelay(delay: Long, task: Runnable) {
        // Scheduling goes through the engine; cancelTask needs the same Runnable instance that was
        // posted.
        jsEngine.postDelay(delay, task)
    }

    fun executeTaskInService(task: Runnable) {
        jsEngine.post(task)
    }

    fun cancelTask(task: Runnable) {
        jsEngine.cancel(task)
    }

    fun preLoadService() {
        // Only the WebView engine is preloaded; for the V8 engines this method does nothing.
        if (jsEngine is WebViewJSEngine) {
            FLog.d(TAG, "preLoadService")
            jsEngine.preLoadService()
        }
    }

    fun loadGameService() {
        jsEngine.loadGameService()
    }
}
