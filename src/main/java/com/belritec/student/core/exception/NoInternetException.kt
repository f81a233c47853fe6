/*
 * A tracked exception with a fixed message that doesn't call sendAnalytic on construction.
 */
package com.belritec.student.core.exception

class NoInternetException : ExceptionGB("No Internet Connection")
