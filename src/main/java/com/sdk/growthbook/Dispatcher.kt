/*
 * Exposes the kotlinx Dispatchers.IO coroutine dispatcher for blocking I/O work.
 */
package com.sdk.growthbook

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val PlatformDependentIODispatcher: CoroutineDispatcher = Dispatchers.IO
