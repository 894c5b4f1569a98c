/*
 * Empty common supertype that the screen subcomponents here extend, so any of them can be held
 * under one type.
 */
package ua.evretec.briztv.di;

public interface BaseComponent {

}
