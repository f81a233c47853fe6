/*
 * Gson-mapped billing state for a subscription, holding expiry date, auto-payment status, plan
 * group and plan id as raw strings with no parsing. It arrives inside SubscriptionPlanData as the
 * billing_detail object.
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlanBillingDetail {
   /**
    * expiryDate is not parsed into a date, so formatting and comparison fall to callers.
    */
   @SerializedName("expiry_date")
   private String expiryDate;
   @SerializedName("status_auto_payment")
   private String statusAutoPayment;
   /**
    * The JSON key plan_group fills subscriptionPlanGroup. The same key fills SubscriptionPlan's
    * planGroup, so the two can be compared directly.
    */
   @SerializedName("plan_group")
   private String subscriptionPlanGroup;
   @SerializedName("subscription_plan_id")
   private String subscriptionPlanId;

   public String getExpiryDate() {
      return this.expiryDate;
   }

   public String getStatusAutoPayment() {
      return this.statusAutoPayment;
   }

   public String getSubscriptionPlanGroup() {
      return this.subscriptionPlanGroup;
   }

   public String getSubscriptionPlanId() {
      return this.subscriptionPlanId;
   }

   public void setExpiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
   }

   public void setStatusAutoPayment(String statusAutoPayment) {
      this.statusAutoPayment = statusAutoPayment;
   }

   public void setSubscriptionPlanGroup(String subscriptionPlanGroup) {
      this.subscriptionPlanGroup = subscriptionPlanGroup;
   }

   public void setSubscriptionPlanId(String subscriptionPlanId) {
      this.subscriptionPlanId = subscriptionPlanId;
   }
}
