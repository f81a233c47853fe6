/*
 * Gson-mapped entry for one subscription plan as the server sends it, with plain getters and
 * setters and no logic of its own. Several JSON keys differ from the field names: amount_android
 * feeds amount, android_product_id feeds productId and genie_credit_android feeds genieCredit.
 * Field names can change freely, but the annotation keys must match the server. Amounts stay as
 * strings, while credits and the remaining counters are ints.
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlan {
   /**
    * Only the amount_android key fills this field, so a response without that key leaves amount
    * null.
    */
   @SerializedName("amount_android")
   private String amount;
   @SerializedName("amount_saved")
   private String amountSaved;
   @SerializedName("billing_period")
   private String billingPeriod;
   @SerializedName("currency_code")
   private String currencyCode;
   @SerializedName("description")
   private String description;
   /**
    * Primitive int fields stay 0 when the key is absent or null in the JSON, so a real 0 cannot be
    * told apart from a missing value.
    */
   @SerializedName("genie_credit_android")
   private int genieCredit;
   @SerializedName("plan_group")
   private String planGroup;
   @SerializedName("android_product_id")
   private String productId;
   /**
    * publicAvailable, solutionExplanation and structuredMarked are read as numbers, and their
    * meaning is left to callers.
    */
   @SerializedName("public_available")
   private int publicAvailable;
   @SerializedName("solution_explanation")
   private int solutionExplanation;
   @SerializedName("structured_marked")
   private int structuredMarked;
   /**
    * Kept as a String under the same subscription_plan_id key used by
    * SubscriptionPlanBillingDetail and SubscriptionSubmitData, so these can be matched by string
    * equality.
    */
   @SerializedName("subscription_plan_id")
   private String subscriptionPlanId;

   public String getAmount() {
      return this.amount;
   }

   public String getAmountSaved() {
      return this.amountSaved;
   }

   public String getBillingPeriod() {
      return this.billingPeriod;
   }

   public String getCurrencyCode() {
      return this.currencyCode;
   }

   public String getDescription() {
      return this.description;
   }

   public int getGenieCredit() {
      return this.genieCredit;
   }

   public String getPlanGroup() {
      return this.planGroup;
   }

   public String getProductId() {
      return this.productId;
   }

   public int getPublicAvailable() {
      return this.publicAvailable;
   }

   public int getSolutionExplanation() {
      return this.solutionExplanation;
   }

   public int getStructuredMarked() {
      return this.structuredMarked;
   }

   public String getSubscriptionPlanId() {
      return this.subscriptionPlanId;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }

   public void setAmountSaved(String amountSaved) {
      this.amountSaved = amountSaved;
   }

   public void setBillingPeriod(String billingPeriod) {
      this.billingPeriod = billingPeriod;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setGenieCredit(int genieCredit) {
      this.genieCredit = genieCredit;
   }

   public void setPlanGroup(String planGroup) {
      this.planGroup = planGroup;
   }

   public void setProductId(String productId) {
      this.productId = productId;
   }

   public void setPublicAvailable(int publicAvailable) {
      this.publicAvailable = publicAvailable;
   }

   public void setSolutionExplanation(int solutionExplanation) {
      this.solutionExplanation = solutionExplanation;
   }

   public void setStructuredMarked(int structuredMarked) {
      this.structuredMarked = structuredMarked;
   }

   public void setSubscriptionPlanId(String subscriptionPlanId) {
      this.subscriptionPlanId = subscriptionPlanId;
   }
}
