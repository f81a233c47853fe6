package com.belritec.android.config

import cc.b_2
import cc.u_2

/**
 * Must be assigned before first read; reading earlier throws UninitializedPropertyAccessException.
 */
lateinit var mSocket: u_2
lateinit var ioOptions: b_2
