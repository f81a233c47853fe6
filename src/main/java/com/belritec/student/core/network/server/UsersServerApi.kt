/*
 * Supplies dev, staging and production hosts to ServerApi, and its dev URL takes no branch-code
 * prefix.
 */
package com.belritec.student.core.network.server

class UsersServerApi : ServerApi() {
    override val DEV_URL: String = "user.aws-dev.studyhub-dev.example/"
    override val STAGING_URL: String = "user.stg.studyhub-dev.example/"
    override val PROD_URL: String = "user.srv.studyhub.example/"
    override var isNeedDevBranchCode = false
}
