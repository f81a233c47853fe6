/*
 * Payload of a plan response, filled by Gson: billing_detail maps to one
 * SubscriptionPlanBillingDetail and list_result maps to a list of SubscriptionPlan.
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPlanData {
   @SerializedName("billing_detail")
   private SubscriptionPlanBillingDetail billingDetail;
   /**
    * This field is null when list_result is absent from the JSON, not an empty list.
    */
   @SerializedName("list_result")
   private List<SubscriptionPlan> resultList;

   public SubscriptionPlanBillingDetail getBillingDetail() {
      return this.billingDetail;
   }

   public List<SubscriptionPlan> getResultList() {
      return this.resultList;
   }

   public void setBillingDetail(SubscriptionPlanBillingDetail billingDetail) {
      this.billingDetail = billingDetail;
   }

   public void setResultList(List<SubscriptionPlan> resultList) {
      this.resultList = resultList;
   }
}
