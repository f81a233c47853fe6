/*
 * Runnable that defers a GenieAskDao sticker write on one GenieAskStickers object, selected by an
 * integer code fixed at construction.
 */
package com.belritec.android.datastore.genieask;

import com.belritec.android.model.genieask.view.GenieAskStickers;

public final class DaoStickersTask implements Runnable {
    public final int type;
    public final GenieAskDao dao;
    public final GenieAskStickers stickers;

    public DaoStickersTask(GenieAskDao genieAskDao, GenieAskStickers genieAskStickers, int type) {
        this.type = type;
        this.dao = genieAskDao;
        this.stickers = genieAskStickers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        GenieAskStickers stickers = this.stickers;
        GenieAskDao dao = this.dao;
        // Only code 0 updates; every other value, not just 1, saves, so an unexpected code quietly
        // becomes a save.
        switch (type) {
            case 0:
                GenieAskDao.doUpdateStickers(dao, stickers);
                return;
            default:
                GenieAskDao.doSaveStickers(dao, stickers);
                return;
        }
    }
}
