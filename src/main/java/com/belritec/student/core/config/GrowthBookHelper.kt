package com.belritec.student.core.config

import com.belritec.student.core.util.ApiKeyUtil
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.network.GBNetworkDispatcherKtor

/**
 * Helper class to manage GrowthBook SDK
 */

private const val GROWTHBOOK_HOST_URL = "https://cdn.growthbook.io/"

/**
 * Instances hold no state of their own. Lookups go through the single SDK kept in the companion.
 */
class GrowthBookHelper {

    companion object {
        private var currentEnv = -1

        private lateinit var growthbook: GrowthBookSDK

        /**
         * Get or create GrowthBook SDK instance for the given environment
         * Only recreates when environment changes
         */
        @Synchronized
        fun getInstance(env: Int): GrowthBookSDK {
            // Runs under the companion lock. The SDK is rebuilt only on first use or when env
            // differs from the last call, so alternating envs recreates it each time.
            if (!::growthbook.isInitialized || currentEnv != env) {
                currentEnv = env
                // 0 = dev, 1 = staging, anything else = production
                val apiKey = when (env) {
                    0 -> ApiKeyUtil.getGrowthBookDevKey()
                    1 -> ApiKeyUtil.getGrowthBookStagingKey()
                    else -> ApiKeyUtil.getGrowthBookProdKey()
                }

                // Starts with an empty attribute map and a no-op experiment callback, so
                // experiment results are not reported anywhere.
                growthbook = GBSDKBuilder(
                    apiKey = apiKey,
                    apiHost = GROWTHBOOK_HOST_URL,
                    networkDispatcher = GBNetworkDispatcherKtor(),
                    attributes = hashMapOf(),
                    encryptionKey = null,
                    trackingCallback = ::noOpExperimentCallback
                ).initialize()
            }
            return growthbook
        }

        /**
         * Default experiment callback handler
         */
        private fun noOpExperimentCallback(
            experiment: GBExperiment,
            experimentResult: GBExperimentResult
        ) {
        }
    }

    /**
     * Get feature value from GrowthBook
     * @param featureKey Feature key to lookup
     * @return GBFeatureResult containing the feature value
     */
    fun getFeatureFlag(featureKey: String): GBFeatureResult {
        // getInstance must have run at least once, or this lateinit access throws. The lookup uses
        // whichever env was built last.
        return growthbook.feature(featureKey)
    }
}
