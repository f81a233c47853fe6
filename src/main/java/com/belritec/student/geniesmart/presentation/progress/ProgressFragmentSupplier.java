/*
 * Serves as a no-argument Kotlin function whose result comes from ProgressFragment: id 0 yields
 * initObserverSource's value, any other id provideVmFactory's.
 */
package com.belritec.student.geniesmart.presentation.progress;

import kotlin.jvm.functions.Function0;

public final class ProgressFragmentSupplier implements Function0 {
    // Selects which supplier of the fragment this listener forwards to.
    public final int id;
    public final ProgressFragment fragment;

    public ProgressFragmentSupplier(ProgressFragment progressFragment, int id) {
        this.id = id;
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke() {
        // Each call runs the handler again; nothing is cached here.
        if (this.id != 0) {
            return ProgressFragment.provideVmFactory(this.fragment);
        }
        return ProgressFragment.initObserverSource(this.fragment);
    }
}
