/*
 * Gson-mapped result of a subscription submission. It holds payment and subscription identifiers,
 * three dates, the amount paid and a server message, all as raw strings. The getters and setters
 * only read and write fields, with nothing parsed, validated or computed.
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionSubmitData {
   /**
    * amountPaid is text, so arithmetic needs parsing, and a missing key leaves it null rather than
    * zero.
    */
   @SerializedName("amount_paid")
   private String amountPaid;
   /**
    * effectiveDate, expiryDate and paymentDate all keep whatever date text the server sent.
    */
   @SerializedName("effective_date")
   private String effectiveDate;
   @SerializedName("expiry_date")
   private String expiryDate;
   /**
    * The JSON key is msg, not message, so the annotation must stay if the field is renamed.
    */
   @SerializedName("msg")
   private String message;
   @SerializedName("payment_date")
   private String paymentDate;
   @SerializedName("payment_id")
   private String paymentId;
   @SerializedName("payment_reference")
   private String paymentReference;
   @SerializedName("subscription_id")
   private String subscriptionId;
   /**
    * Uses the same subscription_plan_id key as SubscriptionPlan, so a submitted result can be
    * matched to its plan by string equality.
    */
   @SerializedName("subscription_plan_id")
   private String subscriptionPlanId;

   public String getAmountPaid() {
      return this.amountPaid;
   }

   public String getEffectiveDate() {
      return this.effectiveDate;
   }

   public String getExpiryDate() {
      return this.expiryDate;
   }

   public String getMessage() {
      return this.message;
   }

   public String getPaymentDate() {
      return this.paymentDate;
   }

   public String getPaymentId() {
      return this.paymentId;
   }

   public String getPaymentReference() {
      return this.paymentReference;
   }

   public String getSubscriptionId() {
      return this.subscriptionId;
   }

   public String getSubscriptionPlanId() {
      return this.subscriptionPlanId;
   }

   public void setAmountPaid(String amountPaid) {
      this.amountPaid = amountPaid;
   }

   public void setEffectiveDate(String effectiveDate) {
      this.effectiveDate = effectiveDate;
   }

   public void setExpiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setPaymentDate(String paymentDate) {
      this.paymentDate = paymentDate;
   }

   public void setPaymentId(String paymentId) {
      this.paymentId = paymentId;
   }

   public void setPaymentReference(String paymentReference) {
      this.paymentReference = paymentReference;
   }

   public void setSubscriptionId(String subscriptionId) {
      this.subscriptionId = subscriptionId;
   }

   public void setSubscriptionPlanId(String subscriptionPlanId) {
      this.subscriptionPlanId = subscriptionPlanId;
   }
}
