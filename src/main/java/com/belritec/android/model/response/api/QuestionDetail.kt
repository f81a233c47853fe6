package com.belritec.android.model.response.api

/**
 * The "detail" object of a question; no field of it is read.
 */
class QuestionDetail
