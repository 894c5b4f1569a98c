/*
 * Runtime-retained javax.inject scope annotation for the EPG list bindings.
 */
package ua.evretec.briztv.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface EpgListScope {
}
