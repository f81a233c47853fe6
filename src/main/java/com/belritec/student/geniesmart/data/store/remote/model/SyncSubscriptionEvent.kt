/*
 * Declares an empty class whose instances hold no state, only their type.
 */
package com.belritec.student.geniesmart.data.store.remote.model

class SyncSubscriptionEvent
