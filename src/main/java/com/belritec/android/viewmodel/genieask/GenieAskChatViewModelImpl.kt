package com.belritec.android.viewmodel.genieask
