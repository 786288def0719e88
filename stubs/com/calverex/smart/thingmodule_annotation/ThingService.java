package com.calverex.smart.thingmodule_annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the framework's service marker; the application registers services by hand. */
@Retention(RetentionPolicy.CLASS)
public @interface ThingService {
}
