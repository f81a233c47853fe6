/*
 * Event object with no fields; only its type carries meaning.
 */
package com.belritec.student.core.util

class LogoutEvent()
