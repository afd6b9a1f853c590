package com.sydalor.base.lang;

public class OSIReflection
{
	/**
	 * Any Throwable, including linkage errors, counts as absent. Class.forName also initialises
	 * the class, so its static initialisers run here.
	 */
	public static boolean classExists(String className)
	{
		boolean classExists;

		try
		{
			Class.forName(className);
			classExists = true;
		}
		catch (Throwable ex)
		{
			classExists = false;
		}

		return classExists;
	}

	/**
	 * True if type is test, or inherits it. An interface test is searched through interfaces and
	 * then superclasses. A class test is searched only along the superclass chain.
	 */
	public static boolean inheritsFrom(Class test,
												  Class type)
	{
		if (type == test)
			return true;

		// First go through the interfaces before searching the parent classes.
		if (test.isInterface())
		{
			Class[] interfaces = type.getInterfaces();
			for (int i = 0; i < interfaces.length; i++)
			{
				if (inheritsFrom(test, interfaces[i]))
					return true;
			}
		}
		else if (type.isInterface())
			return false;

		// Go through the parent classes if the initial check and interface
		// tests failed.
		Class superclass = type.getSuperclass();
		if (!type.isInterface() && superclass != null)
			return (inheritsFrom(test, superclass));
		return false;
	}

	public static boolean isInstanceOf(Class test, Object obj)
	{
		return inheritsFrom(test, obj.getClass());
	}

	/**
	 * Matches by name only, so a same-named type from another class loader also counts.
	 */
	public static boolean inheritsInterface(String test,
														 Class type)
	{
		if (type.getName().equals(test))
			return true;

		// First go through the interfaces before searching the parent classes.
		Class[] interfaces = type.getInterfaces();
		for (int i = 0; i < interfaces.length; i++)
		{
			if (inheritsInterface(test, interfaces[i]))
				return true;
		}

		// Go through the parent classes if the initial check and interface
		// tests failed.
		Class superclass = type.getSuperclass();

		// Interfaces report a null superclass, so the search ends with them.
		if (!type.isInterface() && superclass != null)
			return (inheritsInterface(test, superclass));
		return false;
	}
}
