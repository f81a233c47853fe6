/*
 * Lets the catalog fragment supply values lazily through a Kotlin no-argument function. Kind 0
 * returns openCreateWsPage's result and any other kind returns provideViewModelFactory's result,
 * and the static method is called again on every invoke.
 */
package com.belritec.student.genieclass.fragment;

import kotlin.jvm.functions.Function0;

public final class CatalogValueSupplier implements Function0 {
    public final GenieClassCatalogFragment fragment;
    public final int kind;

    public CatalogValueSupplier(GenieClassCatalogFragment genieClassCatalogFragment, int kind) {
        this.kind = kind;
        this.fragment = genieClassCatalogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GenieClassCatalogFragment.openCreateWsPage(this.fragment);
            default:
                return GenieClassCatalogFragment.provideViewModelFactory(this.fragment);
        }
    }
}
