/*
 * Declares the contract for launching applets, with overloads keyed by local framework and applet
 * paths, a QR code, an app id with optional server, sequence and start parameters, offline library
 * paths, or a decrypt request. Every method takes an Android Context and a FinCallback, which is
 * nullable in several overloads; only the QR-code variant fixes the callback's type, to a nullable
 * String.
 */
package com.syvonix.lib.applet.sdk.api.request

import android.content.Context

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.sdk.model.StartAppletDecryptRequest

/**
 * Default values declared here apply to every implementation, because Kotlin does not let
 * overriding functions restate them.
 */
interface IAppStarter {

    /**
     * Unlike frameworkUseCache, appletUseCache is nullable.
     */
    fun startLocalApplet(
        context: Context,
        appInfo: FinAppInfo,
        appRuntimeDomain: AppRuntimeDomain,
        packages: List<Package>,
        frameworkPath: String,
        frameworkUseCache: Boolean,
        appletPath: String,
        appletPassword: String,
        appletUseCache: Boolean?,
        appApiWhiteList: List<String>,
        callback: FinCallback<*>
    )

    /**
     * This matches the previous overload minus the applet path, password and cache flag, so
     * callers pick it by passing eight arguments instead of eleven.
     */
    fun startLocalApplet(
        context: Context,
        appInfo: FinAppInfo,
        appRuntimeDomain: AppRuntimeDomain,
        packages: List<Package>,
        frameworkPath: String,
        frameworkUseCache: Boolean,
        appApiWhiteList: List<String>,
        callback: FinCallback<*>
    )

    fun startAppletByQrcode(
        context: Context,
        qrCode: String,
        callback: FinCallback<String?>
    )

    /**
     * sequence defaults to null, but the required callback follows it, so positional calls must
     * still supply sequence.
     */
    fun startApp(
        context: Context,
        appId: String,
        sequence: Int? = null,
        callback: FinCallback<*>
    )

    /**
     * Here fromAppId and callback default to null, so the callback is optional.
     */
    fun startApp(
        context: Context,
        apiServer: String,
        appId: String,
        sequence: Int? = null,
        startParams: FinAppInfo.StartParams,
        fromAppId: String? = null,
        callback: FinCallback<*>? = null
    )

    /**
     * There is no sequence or fromAppId, and callback is required and non-null.
     */
    fun startApp(
        context: Context,
        apiServer: String,
        appId: String,
        startParams: FinAppInfo.StartParams,
        offlineLibraryPath: String,
        offlineAppletPath: String,
        callback: FinCallback<*>
    )

    fun startApp(
        context: Context,
        appId: String,
        sequence: Int? = null,
        startParams: FinAppInfo.StartParams,
        fromAppId: String? = null,
        callback: FinCallback<*>? = null
    )

    /**
     * Start parameters are given as a plain string map rather than FinAppInfo.StartParams.
     */
    fun startApp(
        context: Context,
        appId: String,
        sequence: Int? = null,
        startParams: Map<String, String>,
        callback: FinCallback<*>? = null
    )

    /**
     * Only callback has a default: sequence is nullable but must be given.
     */
    fun startApp(
        context: Context,
        apiServer: String,
        appId: String,
        sequence: Int?,
        appType: String,
        startParams: FinAppInfo.StartParams,
        fromAppId: String,
        mopQrCodeSign: String,
        callback: FinCallback<*>? = null
    )

    /**
     * Only context and the request are required; isFromManager defaults to false.
     */
    fun startApplet(
        context: Context,
        startAppletDecryptRequest: StartAppletDecryptRequest,
        isFromManager: Boolean = false,
        fromAppId: String? = null,
        targetAppId: String = "",
        callback: FinCallback<*>? = null
    )
}
