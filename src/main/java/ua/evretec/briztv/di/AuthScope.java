/*
 * Package-private runtime scope annotation that marks bindings shared within one auth component.
 */
package ua.evretec.briztv.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface AuthScope {
}
