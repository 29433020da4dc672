/*
 * Stand-in for the IM client SDK's MessageTag annotation (the SDK itself cannot be had here).
 * It names a message type on the wire; the stand-in client reads it at run time to register
 * types and to pick the class that decodes a received payload.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;

    String value();

    int flag() default 0;
}
