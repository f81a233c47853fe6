/*
 * Holds a mutable list of MessageSocket items, starting empty rather than null.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

class ReactSocketChange {
  var list: ArrayList<MessageSocket> = arrayListOf()
}
