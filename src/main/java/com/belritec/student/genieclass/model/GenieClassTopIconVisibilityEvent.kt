/*
 * Event payload telling listeners whether to hide the top icons.
 */
package com.belritec.student.genieclass.model

data class GenieClassTopIconVisibilityEvent(val hideIcons: Boolean)
