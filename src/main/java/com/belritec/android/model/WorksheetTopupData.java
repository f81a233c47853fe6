/*
 * Describes one top-up entry from the server, with Gson filling each field from the snake_case key
 * in its annotation; WorksheetTopupResponse holds a list of these.
 */
package com.belritec.android.model;

import com.google.gson.annotations.SerializedName;

public class WorksheetTopupData {
    @SerializedName("currency_code") private String currencyCode;

    /**
     * This is a primitive int, unlike the Integer in WorksheetPurchaseResponseData, so an absent
     * "genie_credit" key reads as 0 and cannot be told apart from a real zero.
     */
    @SerializedName("genie_credit") private int genieCredit;

    @SerializedName("order_no") private int orderNo;

    /**
     * The price is read from "price_android" as text and is not parsed here; it sits beside
     * currencyCode.
     */
    @SerializedName("price_android") private String price;

    @SerializedName("android_product_id") private String productId;

    @SerializedName("status") private int status;

    @SerializedName("subscription_topup_id") private int topupId;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getGenieCredit() {
        return genieCredit;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getStatus() {
        return status;
    }

    public int getTopupId() {
        return topupId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setGenieCredit(int genieCredit) {
        this.genieCredit = genieCredit;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopupId(int topupId) {
        this.topupId = topupId;
    }
}
