package com.belritec.student.core.di.module;

import androidx.lifecycle.ViewModel;

import app.factory.c_2;

import java.util.Map;

import lc.a;

public final class CoreViewModelFactory_Factory implements c_2 {
  private final a creatorsProvider;

  public CoreViewModelFactory_Factory(a creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CoreViewModelFactory get() {
    // The raw Map cast checks no key or value types, so a wrongly typed entry fails only later,
    // when it is used.
    return newInstance((Map) creatorsProvider.get());
  }

  public static CoreViewModelFactory_Factory create(
      a creatorsProvider) {
    return new CoreViewModelFactory_Factory(creatorsProvider);
  }

  public static CoreViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a> creators) {
    return new CoreViewModelFactory(creators);
  }
}
