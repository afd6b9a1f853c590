package com.sydalor.gf.example.howto.lineends.mylineends;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.StringTokenizer;

/**
 * Utility class that finds a file in a given path or among the java classpath.
 */
public class FileFinder {

	protected String defaultPath;

	/**
	 * Search order: first path itself, relative to the working directory. If path is absolute, the
	 * search stops there. Otherwise each classpath entry is joined with path, and the first
	 * readable match wins. Null arguments raise FileNotFoundException.
	 */
	public static String findFile(String path, String fName)
		throws FileNotFoundException {
			String retPath = null;

			String pathSep = System.getProperty("path.separator");
		
			String fileSeparator = System.getProperty("file.separator");
			
			if ((path == null) || (fName == null))
				throw new FileNotFoundException("Parameter path or fName are null !!");

			boolean fileFound = false;
			// canRead is false for a missing file as well as an unreadable one.
			if ((new File(path, fName)).canRead()) {
				
				// The result joins the parts with file.separator and does not normalise them.
				retPath = new String(path + fileSeparator + fName);
				fileFound = true;
			} else if (isAbsolutePath(path)) {
				fileFound = false;
				throw new FileNotFoundException(
					"File " + fName + " not found in " + path + "!");
			} else {
				// look for the path below each classpath entry
				String cPath = System.getProperty("java.class.path");
				// Entries are split on path.separator. An empty class path yields no tokens and
				// ends in the exception below.
				StringTokenizer st = new StringTokenizer(cPath, pathSep);
				String firstPart = null;

				// The loop stops at the first hit, so earlier classpath entries take precedence.
				while (st.hasMoreTokens() && (!fileFound)) {
					firstPart = st.nextToken();
					String _absPath = new String(firstPart + fileSeparator + path);
					if ((new File(_absPath, fName)).canRead()) {

						retPath = new String(_absPath + fileSeparator + fName);
						fileFound = true;
					}
				}

				if (!fileFound) {
					throw new FileNotFoundException(
						"File "
							+ fName
							+ " not found in CLASSPATH"
							+ fileSeparator
							+ path
							+ "!");
				}
			}

			return retPath;
	}

	/**
	 * Creates a file finder with given default path.
	 */
	public FileFinder(String path) {
		defaultPath = path;
	}

	/**
	 * Whether a path counts as absolute follows the platform's rules.
	 */
	public static boolean isAbsolutePath(String path) {
		File f = new File(path);
		return f.isAbsolute();
	}

	/**
	 * Tries to find file. The path is read from the given system property;
	 * if a sub path is given, it is appended to that path.
	 * 
	 * @param propertyName name of the system property holding the base path
	 * @param subPath path below the base path, this can be null
	 * @param fileName file name
	 * @exception FileNotFoundException if the file is not readable in the path
	 */
	public static String findFile(String propertyName, String subPath, String fileName)
	throws FileNotFoundException {

		String retPath = null;
		// The property is read on every call, and no default is applied.
		String path = System.getProperty(propertyName);

		String fileSeparator = System.getProperty("file.separator");

		String absPath = null;

		if (subPath != null)
			absPath = new String(path + fileSeparator + subPath);
		else
			absPath = path;

		if ((new File(absPath, fileName)).canRead()) {
			retPath = new String(absPath + fileSeparator + fileName);
		} else {
			throw new FileNotFoundException(
				"File " + fileName + " not found in path " + absPath + "!");
		}

		return retPath;
	}
}
