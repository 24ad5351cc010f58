package com.cyvalia.userinterface.hybrid;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class HybridJavaScript_Factory implements Factory {
  private final Factory hybridServiceProvider;

  private final Factory jsonParserProvider;

  private HybridJavaScript_Factory(Factory hybridServiceProvider,
      Factory jsonParserProvider) {
    this.hybridServiceProvider = hybridServiceProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public HybridJavaScript get() {
    // Both providers have the same declared type, so swapping them in create() still compiles. The
    // mistake would only show up as a failed cast here.
    return newInstance((HybridService) hybridServiceProvider.get(), (Json) jsonParserProvider.get());
  }

  public static HybridJavaScript_Factory create(Factory hybridServiceProvider,
      Factory jsonParserProvider) {
    return new HybridJavaScript_Factory(hybridServiceProvider, jsonParserProvider);
  }

  public static HybridJavaScript newInstance(HybridService hybridService, Json jsonParser) {
    return new HybridJavaScript(hybridService, jsonParser);
  }
}
