/*
 * Exception carrying AbuseData with a fixed topic-worksheet-limit message.
 */
package com.belritec.student.geniesmart.util.exception

import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData

class AbuseException(val data: AbuseData) : Exception("Topic worksheets limit reached") {}
