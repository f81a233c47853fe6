/*
 * Carries an abuse warning code, a generate-abuse flag and disallowed topics.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic.request

data class AbuseRequest(
    var abuseWarningCode: Int? = null,
    var isGenerateAbuse: Boolean = false,
    var disAllowTopics: String? = null
)
