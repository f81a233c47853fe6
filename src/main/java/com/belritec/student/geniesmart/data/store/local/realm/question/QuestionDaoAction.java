/*
 * Packs a QuestionDao, two strings and a list into a function object. When invoked with a single
 * argument, it runs one of two static QuestionDao operations. The constructor used fixes which
 * operation runs, so callers pick the operation by the order of the constructor arguments.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import mb.b_2;

// Realm write block for questions: kind 0 runs the update, kind 1 the insert-or-update.
public final class QuestionDaoAction implements Function1 {
    public final int kind;
    public final QuestionDao dao;
    public final String extra;
    public final ArrayList items;
    public final String key;

    /**
     * Passing the DAO first is what sets kind 1; the list-first constructor below sets kind 0
     * instead.
     */
    public QuestionDaoAction(QuestionDao dao, String key, String extra, ArrayList items) {
        this.kind = 1;
        this.dao = dao;
        this.key = key;
        this.extra = extra;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        String extra = this.extra;
        String key = this.key;
        QuestionDao dao = this.dao;
        ArrayList items = this.items;
        // The argument must be a b_2, or the cast throws ClassCastException before either
        // operation runs.
        b_2 realm = (b_2) argument;
        switch (kind) {
            case 0:
                return QuestionDao.runUpdateQuestion(dao, key, extra, items, realm);
            // Any kind other than 0 ends up here, and the constructors only ever set 0 or 1.
            default:
                return QuestionDao.runInsertOrUpdateQuestion(dao, key, extra, items, realm);
        }
    }

    public QuestionDaoAction(ArrayList items, QuestionDao dao, String key, String extra) {
        this.kind = 0;
        this.items = items;
        this.dao = dao;
        this.key = key;
        this.extra = extra;
    }
}
