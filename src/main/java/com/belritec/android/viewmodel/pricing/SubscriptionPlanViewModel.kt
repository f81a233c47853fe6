/*
 * Declares the abstract view model contract for a subject subscription plan screen.
 * Implementations publish screen state through three LiveData streams, loading and success flags,
 * errors and plan details, and carry out subscribe, resubscribe and cancel flows that each need
 * the current Activity. The nested enums and mutable data classes define the shape of that state.
 */
package com.belritec.android.viewmodel.pricing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.R
import com.belritec.student.core.retrofit.model.SubscriptionSubject

abstract class SubscriptionPlanViewModel: ViewModel() {

    abstract var config: Configuration
    /**
     * Declared var, so an implementation may swap in a new LiveData object, and observers attached
     * to the old one would not see its updates.
     */
    abstract var uiState: LiveData<UiState>
    abstract var errorState: LiveData<ErrorState>
    abstract var subjectPlanUiState: LiveData<SubjectPlanUiState>
    abstract fun setRequestSubscriptionStatus()
    abstract fun refreshSubscription()

    abstract fun subscribePlanProcess(activity: Activity)
    abstract fun resubscribePlanProcess(activity: Activity)
    abstract fun cancelSubscriptionPlanProcess(activity: Activity)

    abstract fun initSubscriptionData(subscription: SubscriptionSubject)
    abstract val productIdToSubscribe: String
    abstract val productIdToUnsubscribe: String

    abstract fun hideError()
    abstract fun hideSuccessSubscribe()

    enum class RecurringBilling {
        YEARLY, MONTHLY
    }

    enum class SubscribeState {
        /**
         * Subscribed and cancelled states are each split by whether the plan was bought in-app,
         * alongside trial, expired and no subscription.
         */
        SUBSCRIBE_IAP_CANCELLED, SUBSCRIBE_NOT_IAP_CANCELLED, NO_SUBSCRIPTION, TRIAL, SUBSCRIBED_IAP, SUBSCRIBED_NOT_IAP, EXPIRED
    }

    data class UiState(
        var isShowLoading: Boolean = false,
        var isResubscribeStart: Boolean = false,
        var isSubscriptionSuccess: Boolean = false,
        var isNewSubscription: Boolean = false
    )

    data class ErrorState(
        var fatalError: Boolean = true,
        var exception: Exception? = null
    )

    data class Configuration(
        var userId : String = "",
        var subjectId : String = "",
        var subjectName : String = "",
        var planDescription : String = "",
        var currentPlanID : String = "",
        var paymentMethod : String = "",
        var subjectIcon : Int = R.drawable.ic_subject_light_blue,
        var subjectColor : Int = R.color.subject_inactive
    ) {

        // Product id in the form "<planId>.<subjectId>"
        val getProductId: String
            get() {
                // Both branches build the same text: with subjectId "12", the result is "97.12"
                // whether currentPlanID is "97", "" or anything else.
                return if (currentPlanID == "97"){
                    "$currentPlanID.$subjectId"
                } else {
                    "97.$subjectId"
                }
            }
    }

    /**
     * A default instance means a monthly plan with no subscription and subscribing not allowed,
     * with every feature flag set to true.
     */
    data class SubjectPlanUiState(
        var subjectName : String = "",
        var recurringId : String = "",
        var planId : String = "",
        var planName : String = "",
        var planDesc : String = "",
        var planPrice : String = "",
        var recurringBilling: RecurringBilling = RecurringBilling.MONTHLY,
        var renewalDate : String = "",
        var isAutoRenewal : Boolean = false,
        var isAllowSubscribe : Boolean = false,
        var subscribeState : SubscribeState = SubscribeState.NO_SUBSCRIPTION,
        var genredit : String = "",
        var gracePeriod: Int = 0,
        var isHaveGenieSmart: Boolean = true,
        var isHaveGenieClass: Boolean = true,
        var isHaveGenieAsk: Boolean = true,
        var hasBubbleStore: Boolean = true
    )

}
