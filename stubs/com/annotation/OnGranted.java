// Stand-in for the outside permission library (com.annotation): only the members this app calls.
package com.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method to run when all the listed permissions are granted. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnGranted {
    String[] value();
}
