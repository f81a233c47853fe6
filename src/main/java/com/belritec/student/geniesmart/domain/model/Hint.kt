/*
 * Holds one hint's result text, its id and two voting flags.
 */
package com.belritec.student.geniesmart.domain.model

data class Hint(
    var isAllowVoting: Boolean = false,
    var isFinishVote: Boolean = false,
    var result: String,
    var id: String = ""
)
