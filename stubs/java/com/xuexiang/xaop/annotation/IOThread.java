// Stands in for XAOP's @IOThread (com.xuexiang.xaop): marks a method meant for a worker thread.
// No weaving here, so marked methods run on the caller's thread.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface IOThread {
}
