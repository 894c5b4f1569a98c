/*
 * Runtime-retained Dagger scope for bindings that are cached once per component carrying this
 * annotation.
 */
package ua.evretec.briztv.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface SettingsScreenScope {
}
