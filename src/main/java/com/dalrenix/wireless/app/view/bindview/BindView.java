/*
 * Marks fields with a view id and an optional click flag; runtime retention lets reflection read
 * both values.
 */
package com.dalrenix.wireless.app.view.bindview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:通过注解，初始化view
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BindView {
    int id();
    boolean click() default false;
}
