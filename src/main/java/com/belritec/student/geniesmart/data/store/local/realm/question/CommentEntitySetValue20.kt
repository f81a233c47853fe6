/*
 * Writes the captured `$value` into `$obj` under `$key`. A wrapper made by s_2.n from the key and
 * `$obj`.G goes through s_2.c, and then b_2.Y and b_2.V use it in turn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class `CommentEntity$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val `$obj`: c2_2<*>,
    private val `$key`: kotlin.Long,
    private val `$value`: kotlin.Any?,
    private val `$updatePolicy`: g_2,
    private val `$cache`: kotlin.collections.MutableMap<kotlin.Any?, kotlin.Any?>
) : kotlin.Function1<e_2, kotlin.Unit> {
    override fun invoke(realmValue: e_2): kotlin.Unit {
        val pointer = `$obj`.G
        val wrapper = s_2.n(`$key`, pointer)
        s_2.c(wrapper)
        val obj = `$obj`
        // Because b_2.Y is evaluated first, it has already run when the cast of `$value` to v0_2
        // throws for a null or mismatched value. In that case b_2.V is skipped.
        b_2.V(b_2.Y(obj.D, obj.B, wrapper, false, false), (`$value` as v0_2<*>).d(), `$updatePolicy`, `$cache`)
    }
}
