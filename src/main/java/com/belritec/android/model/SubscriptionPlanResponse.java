/*
 * Wraps a SubscriptionPlanData under the JSON key data, alongside the fields inherited from
 * GeneralApiResponse.
 */
package com.belritec.android.model;

import com.belritec.student.core.retrofit.GeneralApiResponse;
import com.google.gson.annotations.SerializedName;

public class SubscriptionPlanResponse extends GeneralApiResponse {
   @SerializedName("data")
   private SubscriptionPlanData data;

   /**
    * Returns null if the response had no data object.
    */
   public SubscriptionPlanData getData() {
      return this.data;
   }

   public void setData(SubscriptionPlanData data) {
      this.data = data;
   }
}
