package com.sydalor.base.lang;

public class ClassUtils {

  public static boolean isClassAvailable(String className) {
    try {
      // Throwable is caught so linkage errors also report false; a found class is also
      // initialized.
      Class.forName(className);
      return true;
    } catch (Throwable t) {
      return false;
    }
  }

  /**
    * Tests to see if class <code>candidate</code> is an instance of
    * class <code>base</code> or one of its sub-types.
    *
    * @param base the base class or interface
    * @param candidate class to test for sub-type relationship to base
    *
    * @return true if candidate is sub-type of object, false otherwise.
    */

  public static boolean isSubclassOf(Class base, Class candidate) {

    if (candidate == base)
      return true;

    // Interfaces are searched through getInterfaces, and the superclass chain is still walked
    // afterwards.
    if (base.isInterface()) {
      Class interfaces[] = candidate.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
        if (isSubclassOf(base, interfaces[i]))
          return true;
      }
    } else if (candidate.isInterface())
      return false;

    Class superClass = candidate.getSuperclass();
    if (!candidate.isInterface() && superClass != null)
      return isSubclassOf(base, superClass);

    return false;
  }

  /**
    * Tests to see if class <code>candidate</code> has <code>className</code>
    * in its superclass/interface hierarchy.
    *
    * @param className the name of the base class
    * @param candidate class to test for sub-type relationship to base
    *
    * @return true if <code>className</code> is in the hierarchy, false otherwise
    */

  public static boolean hasSuperNamed(String className, Class candidate) {

    // Matches by name only, so the named type never has to be loaded.
    if (candidate.getName().equals(className))
      return true;

    Class[] interfaces = candidate.getInterfaces();

    for (int i = 0; i < interfaces.length; i++) {
      if (hasSuperNamed(className, interfaces[i]))
        return true;
    }

    Class superClass = candidate.getSuperclass();

    if (!candidate.isInterface() && superClass != null)
      return hasSuperNamed(className, superClass);
    else
      return false;
  }

  public static boolean isInstanceOf(Class c, Object o) {
    // o must not be null.
    return isSubclassOf(c, o.getClass());
  }
}
