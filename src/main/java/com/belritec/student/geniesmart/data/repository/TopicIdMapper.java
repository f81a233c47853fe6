/*
 * Kotlin Function1 that maps a QuestionTopicEntity to its id. A non-entity argument throws
 * ClassCastException, and a null one throws NullPointerException.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionTopicEntity;

import kotlin.jvm.functions.Function1;

public final class TopicIdMapper implements Function1 {
    @Override
    public final Object invoke(Object entity) {
        return ((QuestionTopicEntity) entity).getId();
    }
}
