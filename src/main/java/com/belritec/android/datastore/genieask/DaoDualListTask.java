/*
 * Runnable that defers one GenieAskDao operation taking two lists, selected by an integer code
 * fixed at construction.
 */
package com.belritec.android.datastore.genieask;

import java.util.ArrayList;
import java.util.List;

public final class DaoDualListTask implements Runnable {
    public final int type;
    public final ArrayList list;
    public final GenieAskDao dao;
    public final List items;

    /**
     * The argument order here (list, dao, other list, code) differs from the field order; in run,
     * list is always passed first and items last to the dao method.
     */
    public DaoDualListTask(ArrayList arrayList, GenieAskDao genieAskDao, ArrayList otherList, int type) {
        this.type = type;
        this.list = arrayList;
        this.dao = genieAskDao;
        this.items = otherList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        List questionNotFound = this.items;
        ArrayList filesToUpdate = this.list;
        GenieAskDao dao = this.dao;
        // Codes 0, 1 and 2 update files, questions and bookmark items; every other value saves
        // bookmark items.
        switch (type) {
            case 0:
                GenieAskDao.doUpdateFiles(filesToUpdate, dao, questionNotFound);
                return;
            case 1:
                GenieAskDao.doUpdateQuestions(filesToUpdate, dao, questionNotFound);
                return;
            case 2:
                GenieAskDao.doUpdateBookmarkItems(filesToUpdate, dao, questionNotFound);
                return;
            default:
                GenieAskDao.doSaveBookmarkItems(filesToUpdate, dao, questionNotFound);
                return;
        }
    }
}
