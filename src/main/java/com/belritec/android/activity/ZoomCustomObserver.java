/*
 * Stateless Observer that hands each new value, cast to Boolean, to
 * ZoomCustomActivity.initViewModel$lambda$11.
 */
package com.belritec.android.activity;

import androidx.lifecycle.Observer;

public final class ZoomCustomObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ZoomCustomActivity.initViewModel$lambda$11((Boolean) obj);
    }
}
