/*
 * Empty class with no state, so only its type carries meaning.
 */
package com.belritec.student.core.model

class ShowUpgradeSubscriptionBlocker
