// Stands in for XPage's @Page annotation (com.xuexiang.xpage): marks a page class, read at run time.
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {
    /** Page name, also its title; empty means the class's simple name. */
    String name() default "";

    CoreAnim anim() default CoreAnim.none;

    /** Names of the arguments the page reads. */
    String[] params() default {};
}
