// Stands in for XAOP's @SingleClick (com.xuexiang.xaop): a click handler that ignores repeat
// clicks within value() ms; enforced by SingleClickAspectJ where the call is woven.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Minimum time between two accepted clicks, in ms. */
    long value() default 1000;
}
