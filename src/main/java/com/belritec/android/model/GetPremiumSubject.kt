/*
 * Carries a single premium flag as one immutable value.
 */
package com.belritec.android.model

data class GetPremiumSubject(val isPremium: Boolean)
