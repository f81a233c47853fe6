/*
 * Supplies dev, staging and production hosts to ServerApi, and its dev URL never gets a
 * branch-code prefix.
 */
package com.belritec.student.core.network.server

class AiServerApi: ServerApi() {
    override val DEV_URL: String = "hints-be.dev.studyhub-ai.example/"
    override val STAGING_URL: String = "hints-be.staging.studyhub-ai.example/"
    override val PROD_URL: String = "hints-be.studyhub-ai.example/"
    override var isNeedDevBranchCode = false
}
