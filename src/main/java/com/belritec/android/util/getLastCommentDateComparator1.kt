package com.belritec.android.util

import com.belritec.android.model.geniesmart.QuestionTeacherComment

// Orders comments by update date, newest first
val getLastCommentDateComparator1 = Comparator<QuestionTeacherComment> { o, o1 ->
    compareValues(o1.dateUpdated, o.dateUpdated)
}
