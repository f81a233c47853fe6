package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.config.Constant

/**
 * Ranks types from mock exam (5) down to diagnostic (2). Null or any other type gets 1.
 */
private fun Int?.originalType(): Int {
    return when (this) {
        Constant.WorksheetType.MOCK_EXAM.index -> 5
        Constant.WorksheetType.RECOMMENDED.index -> 4
        Constant.WorksheetType.HOMEWORK.index -> 3
        Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index -> 2
        else -> 1
    }
}
