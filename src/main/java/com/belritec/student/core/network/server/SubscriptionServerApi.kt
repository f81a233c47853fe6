/*
 * Supplies dev, staging and production hosts to ServerApi, and its dev URL is used without any
 * branch-code prefix.
 */
package com.belritec.student.core.network.server

class SubscriptionServerApi : ServerApi() {
    override val DEV_URL: String = "subscription.aws-dev.studyhub-dev.example/"
    override val STAGING_URL: String = "subscription.stg.studyhub-vn.example/"
    override val PROD_URL: String = "subscription.srv.studyhub.example/"
    override var isNeedDevBranchCode = false
}
