package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

// Opens the collection stored in the column with the given key and inserts the value's elements from index 0.
public class ObjectInsertSetter(
  private val obj: c2_2,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : (e_2) -> Any? {
  /**
   * realmValue is not read. The elements come from the constructor's value, which must be a v0_2
   * or the cast throws.
   */
  public override fun invoke(realmValue: e_2): Any? {
    val pointer: NativePointer = obj.G
    val wrapper: LongPointerWrapper = s_2.o(key, pointer)
    s_2.k(wrapper)
    // Insertion starts at index 0, and whatever b_2.G returns is passed back to the caller.
    return b_2.G(b_2.X(obj.D, obj.B, wrapper, false, false), 0, (value as v0_2).g(), updatePolicy, cache)
  }
}
