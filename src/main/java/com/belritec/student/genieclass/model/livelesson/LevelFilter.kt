/*
 * Mutable level entry whose three string fields start empty; it has no Gson annotations.
 */
package com.belritec.student.genieclass.model.livelesson

class LevelFilter {
    var levelId: String = ""
    var levelName: String = ""
    var levelNameShort: String = ""
}
