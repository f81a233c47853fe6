package com.belritec.android.datastore.campaignpopup;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPopupLocalDataStoreImpl_Factory implements Factory {
    private final Provider appProvider;

    public CampaignPopupLocalDataStoreImpl_Factory(Provider app) {
        appProvider = app;
    }

    public static CampaignPopupLocalDataStoreImpl_Factory create(Provider app) {
        return new CampaignPopupLocalDataStoreImpl_Factory(app);
    }

    public static CampaignPopupLocalDataStoreImpl newInstance(BelritecApplication app) {
        return new CampaignPopupLocalDataStoreImpl(app);
    }

    @Override
    public CampaignPopupLocalDataStoreImpl get() {
        // Each call builds a new store. If appProvider yields anything other than a
        // BelritecApplication, the cast throws ClassCastException.
        return newInstance((BelritecApplication) appProvider.get());
    }
}
