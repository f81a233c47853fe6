package com.belritec.student.geniesmart.data.store.remote.model

import android.net.Uri

//This class represents a custom class called canvasEvent
class CanvasEvent (var uri: Uri? = null)  //It contains a field called uri, which is null unless one is given
{

}
