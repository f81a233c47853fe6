/*
 * Forwards two callbacks, the popup's primary button and the adapter's open-subscription click, to
 * the SubscriptionSubjectsActivity fixed at construction. No index is needed because each
 * interface has one target.
 */
package com.belritec.android.activity;

import com.belritec.android.adapter.SubscriptionSubjectAdapter;
import com.belritec.student.core.database.realm.subscription.RealmSubscription;
import com.belritec.student.core.view.GBPopUp;

/**
 * Listener for SubscriptionSubjectsActivity.
 * Handles the popup primary button and subscription open events.
 */
public final class SubscriptionSubjectsListener
        implements GBPopUp.OnPopUpPrimaryButtonAction,
        SubscriptionSubjectAdapter.OnClickListener {

    public final SubscriptionSubjectsActivity activity;

    public SubscriptionSubjectsListener(SubscriptionSubjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryButtonClick() {
        SubscriptionSubjectsActivity.retrySubjectsRequest(activity);
    }

    @Override
    public void onOpenSubscription(RealmSubscription realmSubscription) {
        // The clicked RealmSubscription is passed through unchanged, so the handler receives the
        // adapter's own object.
        SubscriptionSubjectsActivity.onSubscriptionClicked(activity, realmSubscription);
    }
}
