/*
 * Wraps a worksheet purchase reply: Gson maps the JSON key "data" to a
 * WorksheetPurchaseResponseData, and the field stays null when that key is absent.
 */
package com.belritec.android.model;

import com.belritec.student.core.retrofit.GeneralApiResponse;
import com.google.gson.annotations.SerializedName;

public class WorksheetPurchaseResponse extends GeneralApiResponse {
    @SerializedName("data") private WorksheetPurchaseResponseData data;

    public WorksheetPurchaseResponseData getData() {
        return data;
    }

    public void setData(WorksheetPurchaseResponseData data) {
        this.data = data;
    }
}
