package com.dravator.xinhuasdk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of a component that lives as long as one fragment: its scoped bindings are made once per
 * component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
