/*
 * Response to a subscription submission: GeneralApiResponse plus one SubscriptionSubmitData read
 * from the JSON key data.
 */
package com.belritec.android.model;

import com.belritec.student.core.retrofit.GeneralApiResponse;
import com.google.gson.annotations.SerializedName;

public class SubscriptionSubmitResponse extends GeneralApiResponse {
   @SerializedName("data")
   private SubscriptionSubmitData data;

   /**
    * Returns null when the body had no data object.
    */
   public SubscriptionSubmitData getData() {
      return this.data;
   }

   public void setData(SubscriptionSubmitData data) {
      this.data = data;
   }
}
