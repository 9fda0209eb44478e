// Stand-in for the outside permission library (com.annotation): only the members this app calls.
package com.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method to run when a listed permission is refused with "don't ask again". */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnNeverAsk {
    String[] value();
}
