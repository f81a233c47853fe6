/*
 * Event payload carrying the newly selected LevelFilter for listeners to apply.
 */
package com.belritec.student.genieclass.model

import com.belritec.student.genieclass.model.livelesson.LevelFilter

data class UpdateSelectedLevelEvent(val selectedLevel: LevelFilter)
