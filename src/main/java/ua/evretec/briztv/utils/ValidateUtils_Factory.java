/*
 * Supplies ValidateUtils for Dagger: create() returns one shared factory, and both get() and
 * newValidateUtils() build a new ValidateUtils on each call.
 */
package ua.evretec.briztv.utils;

import dagger.internal.Factory;

public final class ValidateUtils_Factory implements Factory<ValidateUtils> {
  private static final ValidateUtils_Factory INSTANCE = new ValidateUtils_Factory();

  @Override
  public ValidateUtils get() {
    return new ValidateUtils();
  }

  public static ValidateUtils_Factory create() {
    return INSTANCE;
  }

  public static ValidateUtils newValidateUtils() {
    return new ValidateUtils();
  }
}
