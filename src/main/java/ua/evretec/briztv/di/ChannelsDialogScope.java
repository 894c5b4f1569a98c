/*
 * Scope marking bindings kept once per channels dialog component; retained at runtime.
 */
package ua.evretec.briztv.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface ChannelsDialogScope {
}
