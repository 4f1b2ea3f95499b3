package cn.com.velletix.iucdframe.autoinstance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Target的ElementType.FIELD代表成员变量
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface Auto {}
