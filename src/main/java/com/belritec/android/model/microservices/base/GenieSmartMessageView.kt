/*
 * Bundles one smart entity with its header, question and answer entity lists into a single
 * BaseMessageView.
 */
package com.belritec.android.model.microservices.base

import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity
import com.belritec.android.model.microservices.ChatMsgGSmartEntity
import com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity

/**
 * All four values are read-only properties that take part in the generated equals, hashCode and
 * copy; each list may be empty.
 */
data class GenieSmartMessageView(val chatMsgGSmartEntity:ChatMsgGSmartEntity,
                                 val chatMsgGSmartHeaderEntity:List<ChatMsgGSmartHeaderEntity>,
                                 val chatMsgGSmartQuestionEntity:List<ChatMsgGSmartQuestionEntity>,
                                 val chatMsgGSmartAnswerEntity:List<ChatMsgGSmartAnswerEntity>) : BaseMessageView()
