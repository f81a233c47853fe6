package com.belritec.student.core.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * One subscribed subject as the subscription list API sends it; RealmSubscription.parse copies it
 * into the database. Credits come as text.
 */
data class SubscriptionSubject(
    @SerializedName("subject_id") var subjectId: String? = null,
    @SerializedName("subscription_id") var subscriptionId: String? = null,
    @SerializedName("subscription_plan_id") var subscriptionPlanId: Int? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("expiry_date") var expiryDate: String? = null,
    @SerializedName("delay_start_date") var delayStartDate: String? = null,
    @SerializedName("plan_description") var planDescription: String? = null,
    @SerializedName("solution_explanation") var solutionExplanation: Int? = null,
    @SerializedName("premium_plan") var premiumPlan: Int? = null,
    @SerializedName("subscription_type") var subscriptionType: String? = null,
    @SerializedName("online_lesson_access") var onlineLessonAccess: Int? = null,
    @SerializedName("past_lesson_access") var pastLessonAccess: Int? = null,
    @SerializedName("genieask_state") var genieaskState: String? = null,
    @SerializedName("master_genie_credit") var masterGenieCredit: String? = null,
    @SerializedName("subscription_grace_period") var subscriptionGracePeriod: String? = null,
    @SerializedName("is_auto_renewal") var isAutoRenewal: Boolean = false,
    @SerializedName("is_have_genie_smart") var isHaveGenieSmart: Boolean = false,
    @SerializedName("is_have_genie_class") var isHaveGenieClass: Boolean = false,
    @SerializedName("is_have_genie_ask") var isHaveGenieAsk: Boolean = false,
    @SerializedName("is_trial_plan") var isTrialPlan: Boolean = false,
    @SerializedName("is_signup_trial") var isSignupTrial: Boolean = false,
    @SerializedName("currency_code") var currencyCode: String? = null,
    @SerializedName("billing_price") var billingPrice: String? = null,
    @SerializedName("billing_frequency") var billingFrequency: String? = null,
    @SerializedName("billing_period") var billingPeriod: String? = null,
    @SerializedName("genie_credit") var genieCredit: String? = null,
    @SerializedName("renewal_credit") var renewalCredit: Int? = null,
    @SerializedName("fixed_schedule") var fixedSchedule: FixedScheduleData? = null
)
