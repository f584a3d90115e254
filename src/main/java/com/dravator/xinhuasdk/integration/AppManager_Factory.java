/*
 * Stateless Dagger factory that builds AppManager through its no-argument constructor.
 */
package com.dravator.xinhuasdk.integration;

import dagger.internal.Factory;

/**
 * Dagger factory for AppManager. Each get() returns a new manager; the component keeps one.
 */
public final class AppManager_Factory implements Factory<AppManager> {
  /**
   * Shared because the factory holds no state; create() always returns this one.
   */
  private static final AppManager_Factory INSTANCE = new AppManager_Factory();

  @Override
  public AppManager get() {
    return new AppManager();
  }

  public static AppManager_Factory create() {
    return INSTANCE;
  }
}
