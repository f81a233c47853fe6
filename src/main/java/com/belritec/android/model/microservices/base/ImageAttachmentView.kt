package com.belritec.android.model.microservices.base

// todo : file type
data class ImageAttachmentView(val any: Any)  : BaseAttachmentView() {

}
