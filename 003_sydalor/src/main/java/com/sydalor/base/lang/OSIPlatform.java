/*
 * Detects runtime traits in three independent groups: Java vendor, Java and AWT capabilities, and
 * operating system. Each group is computed by its calculate method and cached in static fields,
 * with an initialized flag that is set only after every field of the group has been assigned. The
 * public getters compute their group lazily on first query, passing debug as makeReport. Calling a
 * calculate method directly recomputes its group. Nothing is synchronized, so concurrent first
 * queries may each run the same calculation.
 */
package com.sydalor.base.lang;

import java.awt.Choice;
import java.awt.Scrollbar;

public class OSIPlatform
{
	/**
	 * Read only when a group is first computed lazily, so setting it after the first query of a
	 * group prints nothing more for that group.
	 */
	public static boolean debug = false;

	protected static boolean javaVendorInitialized = false;
	protected static String javaVendor;
	protected static boolean javaVendorIsNetscape;

	protected static boolean javaVersionInitialized = false;
	protected static boolean java2DSupport;
	protected static boolean jdk11AWTSupport;
	/**
	 * True when a scrollbar keeps a value above maximum minus visible amount; set by the probe in
	 * calculateJavaVersionProperties.
	 */
	protected static boolean jdk102SBStyle;

	protected static boolean osInitialized = false;
	protected static String os;
	protected static boolean win95 = false;
	protected static boolean winNT = false;
	protected static boolean winXP = false;
	protected static boolean winVista = false;
	protected static boolean macintosh = false;
	protected static boolean solaris = false;
	protected static boolean kona = false;
	protected static boolean aix = false;
	protected static boolean osf = false;

	public static void calculateJavaVendorProperties(boolean makeReport)
	{
		// The empty default keeps toLowerCase from seeing null; a missing property makes the
		// Netscape test false.
		javaVendor = System.getProperty("java.vendor", "");

		// Case-insensitive prefix test, so a vendor string starting with "Netscape Communications"
		// gives true.
		javaVendorIsNetscape = javaVendor.toLowerCase().startsWith("netscape");

		if (makeReport)
		{
			System.out.println("Java Vendor: " + javaVendor);
			System.out.println("  Is Netscape: " + javaVendorIsNetscape);
		}

		javaVendorInitialized = true;
	}

	/**
	 * Almost like isJDK11AWTSupported, but netscape supports JDK 1.1 AWT, yet
	 * is off on some minor things like mouse cursors.
	 */
	public static boolean isJDK11CursorSupported()
	{
		// Querying this triggers both the version group and the vendor group if either is not yet
		// computed.
		return (isJDK11AWTSupported() && !isJavaVendorNetscape());
	}

	/**
	 * Stops at the first class that cannot be loaded, so later classes are neither tested nor
	 * reported.
	 */
	protected static boolean jdk11AWTClassesInstantiable(boolean makeReport)
	{
		String[] classes = new String[]
		{
			"java.awt.AWTEvent",
			"java.awt.event.ActionEvent"
		};

		if (makeReport)
			System.out.println("Testing JDK 1.1 AWT classes...");

		for (int i = 0; i < classes.length; i++)
		{
			String className = classes[i];
			if (!OSIReflection.classExists(className))
			{
				if (makeReport)
				{
					System.out.println("  " + className +
											  " could not be instantiated");
				}
				return false;
			}
			if (makeReport)
				System.out.println("  " + className + " exists");
		}
		return true;
	}

	public static boolean isAIX()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return aix;
	}

	public static void calculateJavaVersionProperties(boolean makeReport)
	{
		// The && short-circuits: the interface test runs, and reports, only if the class test
		// passed.
		jdk11AWTSupport = (jdk11AWTClassesInstantiable(makeReport) &&
									  jdk11AWTInterfacesImplemented(makeReport));

		java2DSupport = java2DClassesInstantiable(makeReport);

		// JDK 1.02 style scrollbars keep a value up to the maximum instead of
		// limiting it to the maximum minus the visible amount.

		Scrollbar sb = new Scrollbar(Scrollbar.VERTICAL, 0, 50, 0, 100);
		// With maximum 100 and visible amount 50, a clamping scrollbar reads back 50, giving
		// false; one that keeps 100 gives true. Creating the Scrollbar needs AWT, and in a
		// headless environment the constructor throws HeadlessException, leaving
		// javaVersionInitialized false.
		sb.setValue(100);
		jdk102SBStyle = (sb.getValue() == 100);

		if (makeReport)
		{
			System.out.println("JDK 1.1 AWT Support: " + jdk11AWTSupport);
			System.out.println("JDK 1.02 Style Scrollbars: " + jdk102SBStyle);
			System.out.println("Java2D Support: " + java2DSupport);
		}

		javaVersionInitialized = true;
	}

	public static void calculateOSProperties(boolean makeReport)
	{
		// The empty default makes every flag below false when os.name is absent.
		os = System.getProperty("os.name", "");

      // The four Windows flags need an exact name, so "Windows 10" sets none of them and isWindows
      // returns false.
      win95 = (os.equals("Windows 95"));
      winNT = (os.equals("Windows NT"));
		winXP = (os.equals("Windows XP"));
		winVista = (os.equals("Windows Vista"));
      // Macintosh is also true whenever mrj.version is set, whatever os.name holds.
      macintosh = (   os.equals("Macintosh")
					|| os.equals("macos")
					|| os.equals("Mac OS")
					|| os.equals("MacOS")
			            || System.getProperty("mrj.version") != null);
      solaris = (os.equals("SunOS") || os.equals("Solaris"));
      // These three use prefix matches, unlike the exact matches above.
      kona = os.startsWith("Kona");
      aix = os.startsWith("AIX");
      osf = os.startsWith("OSF");

		if (makeReport)
		{
			System.out.println("O/S: " + os);
			System.out.println("  Is Win95: " + win95);
			System.out.println("  Is WinNT: " + winNT);
			System.out.println("  Is Mac: " + macintosh);
			System.out.println("  Is Solaris: " + solaris);
			System.out.println("  Is Kona: " + kona);
			System.out.println("  Is AIX: " + aix);
			System.out.println("  Is OSF: " + osf);
		}

		osInitialized = true;
   }

	public static boolean isMacintosh()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return macintosh;
	}

	public static boolean isWindows()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		// True when any one of the four exact Windows names was matched.
		return (win95 | winNT | winXP | winVista);
	}

	public static boolean isSolaris()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return solaris;
	}

	public static boolean isKona()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return kona;
	}

	public static boolean isJavaVendorNetscape()
	{
		if (!javaVendorInitialized)
			calculateJavaVendorProperties(debug);
		return javaVendorIsNetscape;
	}

	/**
	 * Checks three things in order, returning false at the first failure: Choice implements
	 * ItemSelectable, its direct superclass is Component, and that superclass implements
	 * MenuContainer. Building a Choice also needs AWT.
	 */
	protected static boolean jdk11AWTInterfacesImplemented(boolean makeReport)
	{
 		if (makeReport)
 			System.out.println("Testing JDK 1.1 AWT interfaces...");

 		Choice choice = new Choice();
 		Class  theClass = choice.getClass();
 		String interfaceName = "java.awt.ItemSelectable";

 		// Check that Choice implements java.awt.ItemSelectable
 		if (!OSIReflection.inheritsInterface(interfaceName, theClass))
 		{
 			if (makeReport)
 			{
 				System.out.println("  " + theClass.getName() + " does not " +
 										 "implement " + interfaceName);
 			}
 			return false;
 		}

 		if (makeReport)
 		{
 			System.out.println("  " + theClass.getName() + " implements " +
 									 interfaceName);
 		}

 		// Check that Choice is a java.awt.Component
 		Class superclass = theClass.getSuperclass();

 		// Compared by name against the direct superclass only, so an intermediate class between
 		// Choice and Component makes this fail.
 		if (!superclass.getName().equals("java.awt.Component"))
 		{
 			if (makeReport)
 			{
 				System.out.println("  Choice's superclass is not Component");
 			}
 			return false;
 		}

 		interfaceName = "java.awt.MenuContainer";

 		// Check that superclass (Component) implements java.awt.MenuContainer
 		if (!OSIReflection.inheritsInterface(interfaceName, superclass))
 		{
 			if (makeReport)
 			{
 				System.out.println("  " + superclass.getName() + " does not " +
 										 "implement " + interfaceName);
 			}
 			return false;
 		}

 		if (makeReport)
 		{
 			System.out.println("  " + superclass.getName() + " implements " +
 									 interfaceName);
 		}

 		return true;
 	}

	public static boolean isJava2DSupported()
	{
		if (!javaVersionInitialized)
			calculateJavaVersionProperties(debug);
		return java2DSupport;
	}
   public static boolean isWindows95()
   {
		if (!osInitialized)
      	calculateOSProperties(debug);
		return win95;
   }
	public static boolean isJDK102ScrollbarStyle()
	{
		if (!javaVersionInitialized)
			calculateJavaVersionProperties(debug);
		return jdk102SBStyle;
	}

   public static boolean isJDK11AWTSupported()
	{
   	if (!javaVersionInitialized)
      	calculateJavaVersionProperties(debug);
		return jdk11AWTSupport;
	}

	public static boolean isOSF()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return osf;
	}

   public static boolean isWindowsNT()
   {
		if (!osInitialized)
			calculateOSProperties(debug);
		return winNT;

   }
	public static boolean isWindowsXP()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return winXP;
	}

	public static boolean isWindowsVista()
	{
		if (!osInitialized)
			calculateOSProperties(debug);
		return winVista;
	}

	/**
	 * Same loop as jdk11AWTClassesInstantiable, over a list of one class.
	 */
	protected static boolean java2DClassesInstantiable(boolean makeReport)
	{
		String[] classes = new String[]
		{
			"java.awt.Graphics2D"
		};

		if (makeReport)
			System.out.println("Testing Java2D classes...");

		for (int i = 0; i < classes.length; i++)
		{
			String className = classes[i];
			if (!OSIReflection.classExists(className))
			{
				if (makeReport)
				{
					System.out.println("  " + className +
											  " could not be instantiated");
				}
				return false;
			}
			if (makeReport)
				System.out.println("  " + className + " exists");
		}
		return true;
	}
}
