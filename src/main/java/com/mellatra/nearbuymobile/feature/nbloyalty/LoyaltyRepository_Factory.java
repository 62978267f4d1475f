/*
 * Hands out LoyaltyRepository objects through Dagger's Factory interface, building a new
 * repository on every get call.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  @Override
  public LoyaltyRepository get() {
    return newInstance();
  }

  public static LoyaltyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyRepository newInstance() {
    return new LoyaltyRepository();
  }

  // Holder class defers creating the single shared factory until create first reads INSTANCE,
  // relying on the JVM initializing a nested class only on first use.
  private static final class InstanceHolder {
    private static final LoyaltyRepository_Factory INSTANCE = new LoyaltyRepository_Factory();
  }
}
