/*
 * A call factory that also exposes the body parameter it builds.
 */
package com.welsara.jhg.gxhttp.wrapper

import com.welsara.jhg.gxhttp.wrapper.param.AbstractBodyParam

interface BodyParamFactory : CallFactory {
    val param: AbstractBodyParam<*>
}
