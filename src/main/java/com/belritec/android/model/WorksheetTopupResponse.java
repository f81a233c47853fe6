/*
 * Wraps a top-up listing reply, mapping the JSON array under "data" to a list of
 * WorksheetTopupData, which is null if the key is absent.
 */
package com.belritec.android.model;

import com.belritec.student.core.retrofit.GeneralApiResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorksheetTopupResponse extends GeneralApiResponse {
    @SerializedName("data") private List<WorksheetTopupData> data;

    public List<WorksheetTopupData> getData() {
        return data;
    }

    public void setData(List<WorksheetTopupData> data) {
        this.data = data;
    }
}
