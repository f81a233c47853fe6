/*
 * Supplies dev, staging and production hosts to ServerApi, and with the flag true its dev URL
 * takes the branch-code prefix.
 */
package com.belritec.student.core.network.server

class ReferralServerApi: ServerApi() {
    override val DEV_URL: String = "referral-be.dev.studyhub-dev.example/api/"
    override val STAGING_URL: String = "referral-be.staging.studyhub-dev.example/api/"
    override val PROD_URL: String = "referral-be.studyhub.example/api/"
    override var isNeedDevBranchCode = true
}
