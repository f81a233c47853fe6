package com.belritec.android.datastore.examresult

/**
 * Passed to ExamResultLocalDataStoreImpl as its storage dependency.
 */
class ExamResultDao
