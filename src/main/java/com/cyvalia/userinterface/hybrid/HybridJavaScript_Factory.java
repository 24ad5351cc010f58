package com.cyvalia.userinterface.hybrid;

import Dj.e_2;

import gm.d_2;

public final class HybridJavaScript_Factory implements e_2 {
  private final e_2 hybridServiceProvider;

  private final e_2 jsonParserProvider;

  private HybridJavaScript_Factory(e_2 hybridServiceProvider,
      e_2 jsonParserProvider) {
    this.hybridServiceProvider = hybridServiceProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public HybridJavaScript get() {
    // Both providers have the same declared type, so swapping them in create() still compiles. The
    // mistake would only show up as a failed cast here.
    return newInstance((HybridService) hybridServiceProvider.get(), (d_2) jsonParserProvider.get());
  }

  public static HybridJavaScript_Factory create(e_2 hybridServiceProvider,
      e_2 jsonParserProvider) {
    return new HybridJavaScript_Factory(hybridServiceProvider, jsonParserProvider);
  }

  public static HybridJavaScript newInstance(HybridService hybridService, d_2 jsonParser) {
    return new HybridJavaScript(hybridService, jsonParser);
  }
}
