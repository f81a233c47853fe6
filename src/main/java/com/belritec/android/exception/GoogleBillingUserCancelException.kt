/*
 * Bare exception with no message or fields, told apart only by type.
 */
package com.belritec.android.exception

class GoogleBillingUserCancelException : Exception()
