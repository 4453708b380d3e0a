/*
 * Supplies HelpQueryAdapter objects built from a provided List of HelpQueryType. get() reads the
 * list from its provider and hands it to newInstance, which calls the adapter constructor.
 */
package com.renvalio.helpcentre.ui.form;

import com.renvalio.helpcentre.model.articles.HelpQueryType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpQueryAdapter_Factory implements Factory<HelpQueryAdapter> {
  private final Provider<List<HelpQueryType>> helpQueryTypesProvider;

  public HelpQueryAdapter_Factory(Provider<List<HelpQueryType>> helpQueryTypesProvider) {
    this.helpQueryTypesProvider = helpQueryTypesProvider;
  }

  // Each call builds a new adapter and passes it whatever list object the provider returns at that
  // moment.
  @Override
  public HelpQueryAdapter get() {
    return newInstance(helpQueryTypesProvider.get());
  }

  public static HelpQueryAdapter_Factory create(
      Provider<List<HelpQueryType>> helpQueryTypesProvider) {
    return new HelpQueryAdapter_Factory(helpQueryTypesProvider);
  }

  public static HelpQueryAdapter newInstance(List<HelpQueryType> helpQueryTypes) {
    return new HelpQueryAdapter(helpQueryTypes);
  }
}
