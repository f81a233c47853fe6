package com.belritec.android.viewmodel

// adjust this if you need canvas view to be larger than the view's width
const val DESIRED_WIDTH = 2
