/*
 * Supplies a RecyclerView.RecycledViewPool from MDPModule.provideMDPViewPool and rejects a null
 * result.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MDPModule_ProvideMDPViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideMDPViewPool();
  }

  public static MDPModule_ProvideMDPViewPoolFactory create() {
    // The factory holds no state, so create hands back the single instance kept in InstanceHolder
    // instead of allocating one each time.
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool provideMDPViewPool() {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(MDPModule.provideMDPViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MDPModule_ProvideMDPViewPoolFactory INSTANCE = new MDPModule_ProvideMDPViewPoolFactory();
  }
}
