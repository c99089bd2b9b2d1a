// Stands in for XRouter's @AutoWired (com.xuexiang.xrouter): a field filled from the page's
// arguments by the class's generated <Class>$$XRouter$$AutoWired injector.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {
    /** Argument key; empty means the field name. */
    String name() default "";
}
