/*
 * Runnable that defers one bulk GenieAskDao operation on a list until it runs. An integer code
 * fixed at construction picks the operation, and the dao, list and code sit in final fields, so a
 * task always makes the same call on the same list object.
 */
package com.belritec.android.datastore.genieask;

import java.util.ArrayList;

public final class DaoBatchTask implements Runnable {
    /**
     * Selects the dao call in run: 0 to 9 each map to a specific operation, and any other value,
     * negative or above 9, falls to the default and saves users.
     */
    public final int type;
    public final GenieAskDao dao;
    public final ArrayList list;

    public DaoBatchTask(GenieAskDao genieAskDao, ArrayList arrayList, int type) {
        this.type = type;
        this.dao = genieAskDao;
        this.list = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ArrayList newMsgs = this.list;
        GenieAskDao dao = this.dao;
        // Every case returns straight after its call, so exactly one dao operation runs per
        // invocation.
        switch (type) {
            case 0:
                GenieAskDao.doSaveQuestions(dao, newMsgs);
                return;
            case 1:
                GenieAskDao.doUpdateMessages(dao, newMsgs);
                return;
            case 2:
                GenieAskDao.doDeleteMessages(dao, newMsgs);
                return;
            case 3:
                GenieAskDao.doSaveChannels(dao, newMsgs);
                return;
            case 4:
                GenieAskDao.doSaveSubscribedMembers(dao, newMsgs);
                return;
            case 5:
                GenieAskDao.doSaveMessages(dao, newMsgs);
                return;
            case 6:
                GenieAskDao.doSaveAttachments(dao, newMsgs);
                return;
            case 7:
                GenieAskDao.doSaveReactions(dao, newMsgs);
                return;
            case 8:
                GenieAskDao.doSaveChannelMembers(dao, newMsgs);
                return;
            case 9:
                GenieAskDao.doSavePinnedMessages(dao, newMsgs);
                return;
            default:
                GenieAskDao.doSaveUsers(dao, newMsgs);
                return;
        }
    }
}
