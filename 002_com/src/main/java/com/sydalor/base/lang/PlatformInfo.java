package com.sydalor.base.lang;

import java.awt.Choice;
import java.awt.Scrollbar;

/**
 * Each getter runs the matching init while its initialized flag is false; calling an init directly
 * re-detects and can print the results.
 */
public class PlatformInfo {
  
  public static boolean verbose = false;

  /**
    * Information about the java vendor
    */

  protected static boolean vendorInitialized = false;
  protected static String vendor;
  protected static boolean isNetscape = false;

  /**
    * Information about the critical AWT features of this environment.
    */

  protected static boolean awtInitialized = false;
  protected static boolean hasJdk11Awt = false;
  protected static boolean hasOldScrollbars = false;

  /**
    * Information about the operating system this class is running.
    */

  protected static boolean osInitialized = false;
  protected static String osName;
  protected static boolean isWin95 = false;
  protected static boolean isWinNT = false;
  protected static boolean isMac = false;
  protected static boolean isSolaris = false;
  protected static boolean isKona = false;
  protected static boolean isAix = false;
  protected static boolean isOsf = false;

  /**
    * Initializes vendor data part
    */

  public static void initVendor(boolean verbose) {
    // A missing property becomes the empty string, leaving the vendor flag false.
    vendor = System.getProperty("java.vendor", "");
    isNetscape = vendor.toLowerCase().startsWith("netscape");
    if (verbose) {
      System.out.println("Java Vendor: " + vendor);
      System.out.println("  Is Netscape: " + isNetscape);
    }
    vendorInitialized = true;
  }

  /**
    * Create an instance of some AWT classes and collects
    * information threon.
    */

  public static void initAwt(boolean verbose) {
    // Both the class probe and the interface probe must pass.
    hasJdk11Awt = testJdk11AwtClasses(verbose) && testJdk11AwtInterfaces(verbose);
    // Value 0, visible 50, range 0 to 100. Under 1.1 rules the largest value is 100 - 50 = 50, so
    // setValue(100) reads back 50; only older scrollbars keep 100. A headless JVM throws
    // HeadlessException here.
    Scrollbar testscrollbar = new Scrollbar(Scrollbar.VERTICAL, 0, 50, 0, 100);
    testscrollbar.setValue(100);
    hasOldScrollbars = testscrollbar.getValue() == 100;
    if (verbose) {
      System.out.println("JDK 1.1 AWT Support: " + hasJdk11Awt);
      System.out.println("JDK 1.02 Style Scrollbars: " + hasOldScrollbars);
    }
    awtInitialized = true;
  }

  public static void initOs(boolean verbose) {
    // Without the property every OS flag stays false.
    osName = System.getProperty("os.name", "");
    // The first four flags need an exact name; the last three accept any name with that prefix.
    isWin95 = osName.equals("Windows 95");
    isWinNT = osName.equals("Windows NT");
    isMac = (osName.equals("Macintosh") || osName.equals("macos") || osName.equals("Mac OS") || osName.equals("MacOS"));
    isSolaris = (osName.equals("SunOS") || osName.equals("Solaris"));
    isKona = osName.startsWith("Kona");
    isAix = osName.startsWith("AIX");
    isOsf = osName.startsWith("OSF");
    if (verbose) {
      System.out.println("O/S: " + osName);
      System.out.println("  Is Win95: " + isWin95);
      System.out.println("  Is WinNT: " + isWinNT);
      System.out.println("  Is Mac: " + isMac);
      System.out.println("  Is Solaris: " + isSolaris);
      System.out.println("  Is Kona: " + isKona);
      System.out.println("  Is AIX: " + isAix);
      System.out.println("  Is OSF: " + isOsf);
    }
    osInitialized = true;
  }

  /**
    * Return true is platform is AIX.
    *
    * @return is the platform AIX.
    */

  public static boolean isAix() {
    if (!osInitialized)
      initOs(verbose);
    return isAix;
  }

  /**
    * Return true if the current java vendor is Netscape.
    *
    * @return is the java vendor Netscape
    */

  public static boolean isNetscape() {
    if (!vendorInitialized)
      initVendor(verbose);
    return isNetscape;
  }

  /**
    * Return true if the current platform has JDK 1.02
    * style scrollbars.
    *
    * @return is there JDK 1.02 style scrollbars
    */

  public static boolean hasOldScrollbars() {
    if (!awtInitialized)
      initAwt(verbose);
    return hasOldScrollbars;
  }

  /**
    * Return true if the current platform has JDK 1.1 AWT support.
    *
    * @return is there JDK 1.1 AWT class support
    */

  public static boolean hasJdk11Awt() {
    if (!awtInitialized)
      initAwt(verbose);
    return hasJdk11Awt;
  }

  /**
    * Return true if the platform has JDK 1.1 AWT support and the
    * java vendor is not Netscape.
    *
    * @return JDK 1.1 AWT support on a non-Netscape vendor
    */

  public static boolean hasJdk11AwtNotNetscape() {
    // Short-circuits: the vendor is read only when the AWT check passes.
    if (PlatformInfo.hasJdk11Awt() && !PlatformInfo.isNetscape())
      return true;
    else
      return false;
  }

  /**
    * Return true is current platform is Kona.
    *
    * @return is the platform Kona
    */

  public static boolean isKona() {
    if (!osInitialized)
      initOs(verbose);
    return isKona;
  }

  /**
    * Return true is platform is Macintosh.
    *
    * @return is the platform Macintosh
    */

  public static boolean isMac() {
    if (!osInitialized)
      initOs(verbose);
    return isMac;
  }

  /**
    * Return true is platform is OSF/1.
    *
    * @return is the platform OSF/1
    */

  public static boolean isOsf() {
    if (!osInitialized)
      initOs(verbose);
    return isOsf;
  }

  /**
    * Return true is platform is Solaris (SunOS).
    *
    * @return is the platform SunOS
    */

  public static boolean isSolaris() {
    if (!osInitialized)
      initOs(verbose);
    return isSolaris;
  }

  /**
    * Return true is platform is Windows 95.
    *
    * @return is the platform Win95
    */

  public static boolean isWin95() {
    if (!osInitialized)
      initOs(verbose);
    return isWin95;
  }

  /**
    * Return true is platform is Windows NT.
    *
    * @return is the platform WinNT
    */

  public static boolean isWinNT() {
    if (!osInitialized)
      initOs(verbose);
    return isWinNT;
  }

  protected static boolean testJdk11AwtClasses(boolean verbose) {

    /*
     * Checks that a few JDK 1.1 AWT classes can be loaded.
     */

    String classNames[] = {
        "java.awt.AWTEvent",
        "java.awt.event.ActionEvent",
    };
    if (verbose) System.out.println("Testing JDK 1.1 AWT classes...");
    // Classes are looked up by name so this runs on runtimes that lack them; it stops at the first
    // missing one.
    for (int i = 0; i < classNames.length; i++) {
      if (!ClassUtils.isClassAvailable(classNames[i])) {
        if (verbose)
          System.out.println("  " + classNames[i] + " could not be instantiated");
        return false;
      }
      else {
        if (verbose)
          System.out.println("  " + classNames[i] + " exists");
      }
    }
    return true;
  }

  protected static boolean testJdk11AwtInterfaces(boolean verbose) {
    if (verbose) System.out.println("Testing JDK 1.1 AWT interfaces...");

    /*
     * To determine if we have JDK 1.1 AWT interface support
     * we check components:
     * 1) java.awt.Choice implements java.awt.ItemSelectable.
     */

    Object component = new Choice();
    // A real Choice is created; its hierarchy is compared by name, so ItemSelectable itself need
    // not exist.
    Class componentClass = component.getClass();
    String itemselectableName = "java.awt.ItemSelectable";

    if (!ClassUtils.hasSuperNamed(itemselectableName, componentClass)) {
      if (verbose) System.out.println("  " + componentClass.getName() + " does not implement " + itemselectableName);
      return false;
    }
    else {
      if (verbose) System.out.println("  " + componentClass.getName() + " implements " + itemselectableName);
    }

    /*
     * 2) java.awt.Choice's superclass is java.awt.Component
     * and implements java.awt.MenuContainer.
     */

    Class superclass = componentClass.getSuperclass();

    // getSuperclass is non-null here because Choice is not Object.
    if (!superclass.getName().equals("java.awt.Component")) {
      if (verbose) System.out.println("  Choice's superclass is not Component");
      return false;
    }

    String menucomponentName = "java.awt.MenuContainer";

    // Checked on the superclass, so MenuContainer counts whether Component or one of its ancestors
    // implements it.
    if (!ClassUtils.hasSuperNamed(menucomponentName, superclass)) {
      if (verbose) System.out.println("  " + superclass.getName() + " does not implement " + menucomponentName);
      return false;
    }
    else {
      if (verbose) System.out.println("  " + superclass.getName() + " implements " + menucomponentName);
    }

    return true;
  }

}
