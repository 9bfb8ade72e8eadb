/*
 * Defines the contract every script engine behind AppService implements, on top of IBridge. It
 * covers setup from a Bundle, loading and evaluating scripts, game and service loading, task
 * scheduling and teardown.
 */
package com.syvonix.lib.applet.service

import android.os.Bundle
import android.webkit.ValueCallback

import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.rest.model.Package

interface IJSEngine : IBridge {

    fun init(params: Bundle)

    fun evaluateJavascript(js: String, valueCallback: ValueCallback<String>?)

    /**
     * The url overload takes a source location alongside the code; the shorter overload defaults
     * log to true.
     */
    fun loadJavaScript(js: String, url: String, log: Boolean)

    fun loadJavaScript(js: String, log: Boolean = true)

    fun loadGameService()

    fun loadPackageJs(packages: List<Package>, valueCallback: ValueCallback<String>?)

    fun loadService()

    fun preLoadService()

    fun onDestroy()

    fun onGameConfigUpdate(params: String)

    fun onGameServiceReady()

    fun post(task: Runnable)

    fun postDelay(delay: Long, task: Runnable)

    /**
     * Cancel takes the same Runnable passed to post or postDelay.
     */
    fun cancel(task: Runnable)

    fun loadJsFile(path: String): String

    fun setWebViewBackgroundColor(color: Int)

    fun isEnableAppletDebug(): Boolean

    val engineId: String
}
