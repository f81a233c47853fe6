/*
 * Supplies dev, staging and production hosts to ServerApi, and its dev URL never gets a
 * branch-code prefix.
 */
package com.belritec.student.core.network.server

class StreamServerApi: ServerApi() {
    override val DEV_URL: String = "stream.aws-dev.studyhub-dev.example/"
    override val STAGING_URL: String = "stream.stg.studyhub-dev.example/"
    override val PROD_URL: String = "stream.srv.studyhub.example/"
    override var isNeedDevBranchCode = false
}
