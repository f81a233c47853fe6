/*
 * Bundles seven unrelated one-argument callbacks into one Function1, with the mode set at
 * construction choosing which static method invoke calls. Three untyped slots are filled up front
 * and cast per mode, and invoke's own argument is passed last. Modes 0 and 1 give a Drawable, with
 * the message, adapter and holder, to the FileHolder or ImageHolder handler of
 * GenieAskChatAdapter. Modes 2 to 5 call a subject, subscription, badge or question DAO method
 * with the DAO, a String and a third value.
 */
package com.belritec.android.adapter;

import android.graphics.drawable.Drawable;

import com.belritec.android.model.genieask.view.FileChatMessage;
import com.belritec.android.model.genieask.view.ImageChatMessage;
import com.belritec.student.core.database.realm.subject.RealmSubjectDao;
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao;
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeDao;
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao;
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DrawableLoadCallback implements Function1 {
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The argument types must fit the mode, or invoke throws ClassCastException. For example, mode
     * 2 needs a RealmSubjectDao, a String and a List.
     */
    public DrawableLoadCallback(int mode, Object obj, Object obj2, Object obj3) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                return GenieAskChatAdapter.FileHolder.onThumbnailLoaded((FileChatMessage) first, (GenieAskChatAdapter) second, (GenieAskChatAdapter.FileHolder) third, (Drawable) obj);
            case 1:
                return GenieAskChatAdapter.ImageHolder.onImageLoaded((ImageChatMessage) first, (GenieAskChatAdapter) second, (GenieAskChatAdapter.ImageHolder) third, (Drawable) obj);
            case 2:
                return RealmSubjectDao.runInsert((RealmSubjectDao) first, (String) second, (List) third, (mb.b_2) obj);
            case 3:
                return RealmSubscriptionDao.insertSubscriptions((RealmSubscriptionDao) first, (String) second, (List) third, (mb.b_2) obj);
            case 4:
                return BadgeDao.runInsertUpdate((BadgeDao) first, (String) second, (ArrayList) third, (mb.b_2) obj);
            case 5:
                return QuestionDao.runCheckStructureAndSolution((QuestionDao) first, (String) second, (String) third, (mb.b_2) obj);
            // Mode 6 and any unmatched value land here. All three slots are Strings, and no DAO
            // instance is passed.
            default:
                return WorksheetDao.renameInTransaction((String) first, (String) second, (String) third, (mb.b_2) obj);
        }
    }
}
