/*
 * Runnable that defers one GenieAskDao operation on a single list, selected by an integer code
 * fixed at construction; the field holds the caller's list reference.
 */
package com.belritec.android.datastore.genieask;

import java.util.List;

public final class DaoItemsTask implements Runnable {
    public final int type;
    public final GenieAskDao dao;
    public final List items;

    public DaoItemsTask(GenieAskDao genieAskDao, List list, int type) {
        this.type = type;
        this.dao = genieAskDao;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        List items = this.items;
        GenieAskDao dao = this.dao;
        // Codes 0 to 2 delete pins, update pins and save bookmarks; any other value, including
        // negatives, saves pins.
        switch (type) {
            case 0:
                GenieAskDao.doDeletePins(dao, items);
                return;
            case 1:
                GenieAskDao.doUpdatePins(dao, items);
                return;
            case 2:
                GenieAskDao.doSaveBookmarks(dao, items);
                return;
            default:
                GenieAskDao.doSavePins(dao, items);
                return;
        }
    }
}
