/*
 * Runtime-retained scope annotation marking live player bindings that are held once per
 * LivePlayerComponent.
 */
package ua.evretec.briztv.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
@interface LivePlayerScope {
}
