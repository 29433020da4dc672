/*
 * Runs a request as a cold Flow: each collection makes one call on Dispatchers.IO, parses the
 * response and emits the one value, or throws what the call or the parser threw.
 */
package com.welsara.jhg.gxhttp.wrapper

import com.welsara.jhg.gxhttp.wrapper.parse.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> = flow {
    emit(RxHttpPlugins.execute(newCall()).use { parser.onParse(it) })
}.flowOn(Dispatchers.IO)
