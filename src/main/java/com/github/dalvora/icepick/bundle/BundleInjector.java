/*
 * Reflectively resolves, and caches per target class and action, a static method on a companion
 * class named after the target class with "$$Icicle" appended.
 */
package com.github.dalvora.icepick.bundle;

import java.lang.reflect.Method;
import java.util.Map;

abstract class BundleInjector<T> {
  static final Method a = null;
  protected final Object b;
  protected final T c;
  protected final Map<BundleMethodKey, Method> d;

  protected BundleInjector(Object target, T bundle, Map<BundleMethodKey, Method> methodCache) {
    this.b = target;
    this.c = bundle;
    this.d = methodCache;
  }

  // Looks up the generated $$Icicle helper of the class, falling back to its superclass
  protected Method a(Class<?> targetClass, BundleAction bundleAction) throws NoSuchMethodException {
    BundleMethodKey key = new BundleMethodKey(targetClass, bundleAction);
    Method method = d.get(key);
    if (null == method) {
      String targetClassName = targetClass.getName();
      // Stops the superclass walk at android. and java. classes with a null result that is not
      // cached. For example, a class com.x.Child with no helper falls through to its superclasses
      // until such a class is reached.
      if (targetClassName.startsWith("android.") || targetClassName.startsWith("java.")) {
        return a;
      }
      try {
        Class<?> bundlerClass = Class.forName(targetClassName + "$$Icicle");
        // A helper class without this method raises NoSuchMethodException to the caller instead of
        // falling back.
        method = bundlerClass.getMethod(bundleAction.c, targetClass, a());
      } catch (ClassNotFoundException e) {
        method = a(targetClass.getSuperclass(), bundleAction);
      }
      d.put(key, method);
    }
    return method;
  }

  protected abstract Class<?> a();
}
