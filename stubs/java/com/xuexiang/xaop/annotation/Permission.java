// Stands in for XAOP's @Permission (com.xuexiang.xaop): names the permissions a method needs.
// No weaving here, so marked methods run as they are.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Permission {
    String[] value();
}
