// Stand-in for the outside permission library (com.annotation): only the members this app calls.
package com.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity whose permission results go to its {@code <Activity>$OnGrantedListener} class
 * (checked in beside it).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ActivityPermission {
}
