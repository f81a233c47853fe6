/*
 * Carries the purchase payload: a credit figure from "genie_credit" and message text from "msg".
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

public class WorksheetPurchaseResponseData {

    /**
     * This is a boxed Integer, so a missing "genie_credit" key leaves null rather than 0, and
     * callers must check before unboxing.
     */
    @SerializedName("genie_credit")
    private Integer genieCredit;

    @SerializedName("msg")
    private String message;

    public Integer getGenieCredit() {
        return genieCredit;
    }

    public String getMessage() {
        return message;
    }

    public void setGenieCredit(Integer genieCredit) {
        this.genieCredit = genieCredit;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
