/*
 * Dagger factory for the dialog model binding: get() delegates to the module's model() and rejects
 * a null result. Only the module is held, since model() takes no injected arguments.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;

public final class ChannelsDialogModule_ModelFactory implements Factory<IChannelsDialogModel> {
  private final ChannelsDialogModule module;

  public ChannelsDialogModule_ModelFactory(ChannelsDialogModule module) {
    this.module = module;
  }

  @Override
  public IChannelsDialogModel get() {
    return proxyModel(module);
  }

  public static ChannelsDialogModule_ModelFactory create(ChannelsDialogModule module) {
    return new ChannelsDialogModule_ModelFactory(module);
  }

  public static IChannelsDialogModel proxyModel(ChannelsDialogModule instance) {
    // checkNotNull throws NullPointerException with this message if model() returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.model(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
