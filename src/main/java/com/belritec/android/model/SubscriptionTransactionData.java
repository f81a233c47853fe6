package com.belritec.android.model;

/**
 * Payload under the JSON key data of a SubscriptionTransactionResponse. No code reads its fields.
 */
public class SubscriptionTransactionData {
}
