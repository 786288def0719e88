package com.calverex.smart.thingmodule_annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the framework's route-handler marker; the application registers handlers by hand. */
@Retention(RetentionPolicy.CLASS)
public @interface ThingRouter {
}
