/*
 * Declares a class with no fields, so an instance carries meaning only through its type.
 */
package com.belritec.student.geniesmart.data.store.remote.model

class AfterSubmitEvent
