/*
 * Applies the captured value to a WorksheetTopicEntity field reached through a native pointer.
 * Invoke gets that pointer from s_2.o using the key and the object's pointer, passes it to s_2.k,
 * and wraps it with b_2.X. It returns the result of b_2.G on that wrapper.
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

class WorksheetTopicEntitySetValueLambda11(
  private val obj: c2_2<WorksheetTopicEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Any?> {
  public override fun invoke(it: e_2): Any? {
    val objPointer: NativePointer<*> = obj.G
    val pointer: LongPointerWrapper<*> = s_2.o(key, objPointer)
    s_2.k(pointer)
    val objectRef: c2_2<WorksheetTopicEntity> = obj
    // Both casts of value throw ClassCastException unless it is an e_2 that is also a v0_2; its
    // g() result is handed on with 0, the update policy and the cache.
    return b_2.G(b_2.X(objectRef.D, objectRef.B, pointer, false, false), 0, ((this.value as e_2) as v0_2).g(), updatePolicy, cache)
  }
}
