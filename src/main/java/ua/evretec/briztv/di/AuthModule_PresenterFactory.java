/*
 * Yields an AuthPresenter by fetching an IAuthModel from its provider and passing it to
 * AuthModule.presenter. Every get() goes through the module again, and this class caches nothing.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.AuthPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;

public final class AuthModule_PresenterFactory implements Factory<AuthPresenter> {
  private final AuthModule module;

  private final Provider<IAuthModel> modelProvider;

  public AuthModule_PresenterFactory(AuthModule module, Provider<IAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthPresenter get() {
    // The model provider is consulted on each call, so whether the model is shared depends on that
    // provider's scope.
    return proxyPresenter(module, modelProvider.get());
  }

  public static AuthModule_PresenterFactory create(AuthModule module,
      Provider<IAuthModel> modelProvider) {
    return new AuthModule_PresenterFactory(module, modelProvider);
  }

  public static AuthPresenter proxyPresenter(AuthModule instance, IAuthModel model) {
    // A null presenter is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
