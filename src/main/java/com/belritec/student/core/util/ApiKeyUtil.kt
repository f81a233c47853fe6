/*
 * Hands out keys and tokens whose values are held in a native library rather than in Kotlin code.
 * The object loads that library once, on first access. Each public getter then calls its own
 * external function, Base64-decodes the returned string and reads the bytes as UTF-8. If the
 * library or a symbol is missing, the external call throws UnsatisfiedLinkError. Each getter
 * catches that and returns a fixed placeholder string, so callers must check for the placeholder
 * rather than expect an exception.
 */
package com.belritec.student.core.util

import android.util.Base64

object ApiKeyUtil {
    /**
     * Runs once, on first access to the object and before any getter runs; the load must succeed
     * before any external function below can be bound.
     */
    init {
        try {
            System.loadLibrary("native-lib")
        } catch (e: UnsatisfiedLinkError) {
            // A failed load is only printed, not rethrown, so the object still initializes and the
            // failure shows up later as UnsatisfiedLinkError inside each getter's catch.
            e.printStackTrace()
        }
    }
    /**
     * Each external declaration must resolve to a native function in the loaded library; with the
     * default JNI lookup that name is built from the package, the object and the function name, so
     * renaming or moving any of them makes the matching getter fall back to its placeholder.
     */
    private external fun getAESKeyFromNative(): String
    private external fun getMailingPassFromNative(): String

    // API Key
    private external fun getAPIKeyFromNative(): String

    // Zoom Key
    private external fun getZoomKeyFromNative(): String

    // Zoom Secret key
    private external fun getZoomSecretKeyFromNative(): String
    private external fun getPusherKeyFromNative(): String
    private external fun getMixPanelTokenFromNative(): String

    // Kochava Dev GUID Key
    private external fun getKochavaGUIDKeyFromNative(): String

    // Kochava Prod GUID Key
    private external fun getKochavaProdGUIDKeyFromNative(): String

    // Firebase Dev Key
    private external fun getFirebaseDevKeyNative(): String

    // Firebase Prod Key
    private external fun getFirebaseProdKeyNative(): String

    // Firebase Staging Key
    private external fun getFirebaseStagingKeyNative(): String

    // Growth Book Dev Key
    private external fun getGrowthbookDevApiKey(): String

    // Growth Book Prod Key
    private external fun getGrowthbookProdApiKey(): String

    // Growth Book Staging Key
    private external fun getGrowthbookStagingApiKey(): String

    // Get Dev Web Key
    private external fun getDevWebAppKey(): String

    /**
     * Same pattern as every getter below: the native string must be Base64, e.g. "aGk=" decodes to
     * the bytes of "hi". Only UnsatisfiedLinkError is caught; a string that is not valid Base64
     * makes Base64.decode throw IllegalArgumentException, which reaches the caller.
     */
    fun getGbAesKey(): String {
        return try {
            val native = getAESKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            // Bytes that are not valid UTF-8 become replacement characters rather than raising an
            // error.
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getGbApiKey(): String {
        return try {
            val native = getAPIKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getZoomKey(): String {
        return try {
            val native = getZoomKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getZoomSecretKey(): String {
        return try {
            val native = getZoomSecretKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getPusherKey(): String {
        return try {
            val native = getPusherKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getMixPanelToken(): String {
        return try {
            val native = getMixPanelTokenFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getKochavaGUIDKeyDev(): String {
        return try {
            val native = getKochavaGUIDKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getKochavaGUIDKeyProd(): String {
        return try {
            val native = getKochavaProdGUIDKeyFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getFirebaseDevKey(): String {
        return try {
            val native = getFirebaseDevKeyNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getFirebaseProdKey(): String {
        return try {
            val native = getFirebaseProdKeyNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getFirebaseStagingKey(): String {
        return try {
            val native = getFirebaseStagingKeyNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    /**
     * Reads the mailing-pass native value, not the AES or API one, even though it shares the Gb
     * prefix with getGbAesKey and getGbApiKey.
     */
    fun getGbEmailPassKey(): String {
        return try {
            val native = getMailingPassFromNative()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getGrowthBookDevKey(): String {
        return try {
            val native = getGrowthbookDevApiKey()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getGrowthBookProdKey(): String {
        return try {
            val native = getGrowthbookProdApiKey()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    fun getGrowthBookStagingKey(): String {
        return try {
            val native = getGrowthbookStagingApiKey()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_API_KEY"
        }
    }
    /**
     * Unlike every other getter, a link failure here returns a different placeholder, so a caller
     * that checks only for "NO_API_KEY" would not detect it.
     */
    fun getDevWebKey(): String {
        return try {
            val native = getDevWebAppKey()
            val keyEncoded = Base64.decode(native, Base64.DEFAULT)
            keyEncoded.toString(Charsets.UTF_8)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            "NO_PASWWORD"
        }
    }
}
