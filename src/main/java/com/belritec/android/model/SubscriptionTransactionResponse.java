/*
 * Holds a subscription transaction reply as Gson reads it, mapping the JSON keys "amount", "data"
 * and "nonce" onto fields added to those GeneralApiResponse declares.
 */
package com.belritec.android.model;

import com.belritec.student.core.retrofit.GeneralApiResponse;
import com.google.gson.annotations.SerializedName;

public class SubscriptionTransactionResponse extends GeneralApiResponse {
    /**
     * amount stays the raw JSON string and is not parsed here, so any numeric conversion is up to
     * the caller.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("data")
    private SubscriptionTransactionData data;

    @SerializedName("nonce")
    private String nonce;

    public String getAmount() {
        return amount;
    }

    public SubscriptionTransactionData getData() {
        return data;
    }

    public String getNonce() {
        return nonce;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setData(SubscriptionTransactionData data) {
        this.data = data;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
