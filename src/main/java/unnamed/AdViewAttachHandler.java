/*
 * When its view is attached, builds a per-request component from the ad view module's factory, the
 * response info and the request config. It then stores a holder for that component in the shared
 * slot and passes the component's result to the consumer. Start and stop events are ignored.
 */
package unnamed;

import android.view.View;

public final class AdViewAttachHandler implements ViewAttachListener {
  public final AdConfig requestConfig;
  public final AdViewModule viewModelProvider;
  public final ComponentSlot holder;
  public final ResultConsumer owner;
  public final AdResponseInfo responseInfo;

  public AdViewAttachHandler(AdViewModule viewModelProvider, ResultConsumer owner, AdResponseInfo config, AdConfig requestConfig, ComponentSlot holder) {
    this.viewModelProvider = viewModelProvider;
    this.owner = owner;
    this.responseInfo = config;
    this.requestConfig = requestConfig;
    this.holder = holder;
  }

  @Override
  public final void onViewAttached(View view) {
    AdComponents components = viewModelProvider.components;
    ComponentModule module = new ComponentModule(DefaultModuleFactory.instance);
    RequestComponentFactory factory = components.componentFactory;
    AdRequestModule requestModule = new AdRequestModule(responseInfo, requestConfig, null);
    // The factory must be a ComponentFactoryImpl, whose root component and parent module seed the
    // new request component.
    ComponentFactoryImpl factoryImpl = (ComponentFactoryImpl) factory;
    RequestComponent request = new RequestComponentImpl(factoryImpl.rootComponent, factoryImpl.parentModule, requestModule, module);
    ComponentHolder requestHelper = new ComponentHolder(request);
    // The slot is written under its own lock, so code that locks it sees the new holder.
    synchronized (holder) {
      holder.current = requestHelper;
    }
    owner.accept(request.result());
  }

  @Override
  public final void onStart() {

  }

  @Override
  public final void onStop() {

  }
}
