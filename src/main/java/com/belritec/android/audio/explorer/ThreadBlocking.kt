/*
 * Parameterless marker annotation, retained at runtime so reflection can see it.
 */
package com.belritec.android.audio.explorer

@Retention(AnnotationRetention.RUNTIME)
annotation class ThreadBlocking()
