/*
 * Empty class with no fields, so its type alone identifies it.
 */
package com.belritec.student.core.model

class GoToSubscriptionBus
