package com.belritec.android.model

/**
 * One entry of "unattempted_worksheets"; no field of it is read.
 */
class WorksheetUnattempted
