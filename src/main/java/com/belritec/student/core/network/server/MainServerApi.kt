/*
 * Supplies dev, staging and production hosts to ServerApi, and its dev URL gets the stored
 * branch-code prefix.
 */
package com.belritec.student.core.network.server

class MainServerApi: ServerApi() {
    override val DEV_URL: String = "developer.dev.studyhub-dev.example/api/"
    override val STAGING_URL: String = "developer.staging.studyhub-dev.example/api/"
    override val PROD_URL: String = "developer.studyhub.example/api/"
    override var isNeedDevBranchCode = true
}
