/*
 * Applies the captured value to a WorksheetTopicEntity field through a native pointer, with no
 * result. Invoke gets the pointer from s_2.n using the key and the object's pointer, and passes it
 * to s_2.c. It then wraps it with b_2.Y and hands that wrapper to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class WorksheetTopicEntitySetValueLambda16(
  private val obj: c2_2<WorksheetTopicEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
  public override fun invoke(it: e_2) {
    val objPointer: NativePointer<*> = obj.G
    val pointer: LongPointerWrapper<*> = s_2.n(key, objPointer)
    s_2.c(pointer)
    val objectRef: c2_2<WorksheetTopicEntity> = obj
    // The value must be an e_2 that is also a v0_2, or the casts throw ClassCastException; its d()
    // result is passed on with the update policy and cache.
    b_2.V(
      b_2.Y(objectRef.D, objectRef.B, pointer, false, false),
      ((this.value as e_2) as v0_2).d(),
      updatePolicy,
      cache
    )
  }
}
