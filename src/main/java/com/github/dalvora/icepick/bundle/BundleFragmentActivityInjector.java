/*
 * Finds the static helper for the target's runtime class through the cached lookup in
 * BundleInjector, with Bundle as the helper's second parameter type, and invokes it with the
 * target and the bundle.
 */
package com.github.dalvora.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Map;

class BundleFragmentActivityInjector extends BundleInjector<Bundle> {
  BundleFragmentActivityInjector(Object target, Bundle data, Map<BundleMethodKey, Method> methodCache) {
    super(target, data, methodCache);
  }

  void a(BundleAction bundleAction) {
    Class<?> targetClass = b.getClass();
    try {
      Method method = a(targetClass, bundleAction);
      if (method != null) {
        method.invoke(null, b, c);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new BundleInjector$UnableToInjectException(b, e);
    }
  }

  @Override
  protected Class<?> a() {
    return Bundle.class;
  }
}
