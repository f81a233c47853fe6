/*
 * Plain mutable holder of a start time, a duration and a record id.
 */
package com.belritec.student.genieclass.retrofit.model.trafficlight

class TrafficLightDataResponse {
    var startTime: Long = 0
    var duration = 0
    var recordId: String = ""
}
