package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

// Opens the collection stored in the column with the given key and fills it with the value's contents.
public class ListInsertSetter(
  private val obj: c2_2,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : (e_2) -> Unit {
  /**
   * realmValue is not read. The constructor's value must be a v0_2, or the cast throws
   * ClassCastException.
   */
  public override fun invoke(realmValue: e_2): Unit {
    val pointer: NativePointer = obj.G
    val wrapper: LongPointerWrapper = s_2.n(key, pointer)
    s_2.c(wrapper)
    // Unlike ObjectInsertSetter, this gives no start index and returns nothing.
    b_2.V(b_2.Y(obj.D, obj.B, wrapper, false, false), (value as v0_2).d(), updatePolicy, cache)
  }
}
