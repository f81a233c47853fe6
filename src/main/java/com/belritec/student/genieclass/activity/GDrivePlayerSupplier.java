/*
 * Supplies, on invoke, one of two values for the GDrive player activity, picked by the fixed mode
 * and returned unchanged.
 */
package com.belritec.student.genieclass.activity;

public final class GDrivePlayerSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final GDriveLessonPlayerActivity activity;

    public GDrivePlayerSupplier(GDriveLessonPlayerActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 yields the view model factory; every other mode calls openCreateWsPage.
        switch (this.mode) {
            case 0:
                return GDriveLessonPlayerActivity.provideVmFactory(activity);
            default:
                return GDriveLessonPlayerActivity.openCreateWsPage(activity);
        }
    }
}
