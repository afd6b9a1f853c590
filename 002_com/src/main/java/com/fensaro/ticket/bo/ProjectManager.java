/*
 * Keeps process-wide state in static fields: the active project, the preview and print flags,
 * cached printer margins and a Properties object loaded lazily from disk. Numeric settings are
 * stored as text with a trailing '.', which readers strip before Integer.parseInt, so "18."
 * becomes 18. Getters that find a key missing put a default into the cached properties. Besides
 * saveProperties, only getNextRunID writes them to disk. Several ticket-number methods read the
 * active project's ticket, so setActiveProject must run before them.
 */
package com.fensaro.ticket.bo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Static application state: the active project, the preview and print flags, and properties loaded
 * from ticketbench.properties in the working directory. Paths are joined with "/".
 * Defaults put into the cached properties reach the file only when saveProperties runs.
 */
public class ProjectManager {
	/**
	 * Last ID handed out by getNextRunID; the counter that persists is the ticketbench.runid
	 * property.
	 */
	static private int runID;
	static private int previewRunTicketNumber = 0;
	static private boolean previewing = false;
	static private boolean printing = false; 
	static private boolean build = true;
	static private Project activeProject;
	static private java.util.Properties properties;
	/**
	 * -1 means not yet read. Each getPrintableArea*Margin getter loads its value from the
	 * properties on its first call and caches it here.
	 */
	static public int bottom = -1;
	static public int top = -1;
	static public int left = -1;
	static public int right = -1;

	public ProjectManager() {
		super();
	}
	/**
	 * @return com.fensaro.ticket.bo.Project
	 */
static public Project getActiveProject() {
	return activeProject;
}
		/**
		 * @return boolean
		 */
	static public boolean getBuild() {
		return build;
	}
	/**
	 * The default help folder is created with mkdirs only when the key is missing. A folder named
	 * in the properties is returned without being checked or created.
	 */
	public static String getHelpDirectory() {
			Properties p = getProperties();
			String tbHelpImageDir = p.getProperty("userhelp.dir");

			if (tbHelpImageDir == null) {
				tbHelpImageDir =
				(new StringBuffer(String.valueOf(System.getProperty("user.dir"))))//user's
				.append(
				"/help/") //subdir
				.toString(); //set up exe directory as user directory
				File dir = new File(tbHelpImageDir);

				if (!dir.exists()) {
					dir.mkdirs();
				}
				getProperties().put(
				"userhelp.dir",
				tbHelpImageDir);
			}
			return tbHelpImageDir;
		}
	/**
	 * This method retrieves the name (path) of the TBs
	 * small icon.
	 * @return java.lang.String
	 */
	public static String getIconFileName() {
		return new StringBuffer(String.valueOf(System.getProperty("user.dir")))
		.append("/smalltb.gif")
		.toString();
	}
			public static String getImageDirectory() {
				Properties p = getProperties();
				String tbImageDir = p.getProperty("userimage.dir");

				if (tbImageDir == null) {
					tbImageDir =
					(new StringBuffer(String.valueOf(System.getProperty("user.dir"))))//user's
					.append(
					"/images/") //subdir
					.toString(); //set up exe directory as user directory
					File dir = new File(tbImageDir);

					if (!dir.exists()) {
						dir.mkdirs();
					}
					getProperties().put(
					"userimage.dir",
					tbImageDir);
				}
				return tbImageDir;
			}
				/**
				 * Unlike the help and image folders, the default log path has no trailing slash
				 * and is not created here.
				 */
				public static String getLogDirectory() {
					Properties p = getProperties();
					String tbLogDir = p.getProperty("userlog.dir");

					if (tbLogDir == null) {
						tbLogDir =
						(new StringBuffer(String.valueOf(System.getProperty("user.dir"))))//user's
						.append(
						"/log") //subdir
						.toString(); //set up exe directory as user directory
						getProperties().put(
						"userlog.dir",
						tbLogDir);
					}
					return tbLogDir;
				}
		/**
		 * @return int
		 */
	static public int getNextRunID() {
		// Example: a missing key becomes "0.", is trimmed to 0, incremented to 1 and stored as
		// "1.", and the next call returns 2. The file is saved on every call, so IDs keep counting
		// across restarts.
		Properties p = getProperties();
		String dir = p.getProperty("ticketbench.runid");
		if (dir == null) {
			dir = "0.";
			getProperties().put("ticketbench.runid", dir);
		}
		// The last character is always dropped, so a stored value must end in one extra character
		// such as '.'.
		dir = dir.substring(0, dir.length() - 1);
		runID = Integer.parseInt(dir);
		runID++;
		getProperties().put("ticketbench.runid", String.valueOf(runID) + '.');
		saveProperties();
		return runID;
	}
			public static int getPrintableAreaBottomMargin() {
				// Later calls return the cached field even if the property changes, until the
				// field is reset to -1 or a setter or initPrinterProperties overwrites it.
				if (bottom == -1) {
					Properties p = getProperties();
					String dir = p.getProperty("printer.bottom");
					if (dir == null) {
						dir = "18.";
						getProperties().put("printer.bottom", dir);
					}
					dir = dir.substring(0, dir.length() - 1);
					bottom = Integer.parseInt(dir);
				}
				return bottom;
			}
		public static int getPrintableAreaLeftMargin() {
			if (left == -1) {
				Properties p = getProperties();
				String dir = p.getProperty("printer.left");
				if (dir == null) {
					dir = "18.";
					getProperties().put("printer.left", dir);
				}
				dir = dir.substring(0, dir.length() - 1);
				left = Integer.parseInt(dir);
			}
			return left;
		}
			public static int getPrintableAreaRightMargin() {
				if (right == -1) {
					Properties p = getProperties();
					String dir = p.getProperty("printer.right");
					if (dir == null) {
						dir = "18.";
						getProperties().put("printer.right", dir);
					}
					dir = dir.substring(0, dir.length() - 1);
					right = Integer.parseInt(dir);
				}
				return right;
			}
		public static int getPrintableAreaTopMargin() {
			if (top == -1) {
				Properties p = getProperties();
				String dir = p.getProperty("printer.top");
				if (dir == null) {
					dir = "18.";
					getProperties().put("printer.top", dir);
				}
				dir = dir.substring(0, dir.length() - 1);
				top = Integer.parseInt(dir);
			}
			return top;
		}
		public static boolean getPrinting(){
			return printing;
			}
	/**
	 * @return java.lang.String
	 */

	static public String getProjectDirectory() {
		Properties p = getProperties();
		String projectDir = p.getProperty("project.dir");
		// When the key is missing, the default projects path is stored in the cached properties,
		// but the folder is not created.
		if (projectDir == null) {
			projectDir =
			(new StringBuffer(String.valueOf(System.getProperty("user.dir"))))//user's
			.append(
			"/projects") //subdir
			.toString(); //set up exe directory as user directory
			getProperties().put("project.dir", projectDir);
		}
		return projectDir;
	}
	/**
	 * @return java.util.Properties
	 */
	static public Properties getProperties() {
		// The first access loads from disk. Later calls share the same object, so puts by any
		// getter or setter collect here until saveProperties runs.
		if (properties == null) {
			loadProperties();
		}
		return properties;
	}
	public static String getPropertiesFileName() {
		return new StringBuffer(String.valueOf(System.getProperty("user.dir")))
		.append("/ticketbench.properties")
		.toString();
	}
	/**
	 * @return java.lang.String
	 */
	public static String getTicketBenchImageDirectory() {
		Properties p = getProperties();
		String iconFileName = p.getProperty("ticketbenchimage.dir");

		if (iconFileName == null) {
			iconFileName =
			(new StringBuffer(String.valueOf(System.getProperty("user.dir"))))
			.append(
			"/com/csi/ticketbench/images/") //subdir
			.toString();
			getProperties().put("ticketbenchimage.dir", iconFileName);
		}
		return iconFileName;
	}
	public static int getTicketNumber() {
		// Preview takes priority over printing; with neither flag set, this returns 1.
		if (previewing())
			return previewRunTicketNumber;
		if(printing) return getActiveProject().getPage().getTicket().getNumber();
		return 1; //default for project view mode
	}
/**
 * Example: a preview number of 100 with a ticket increment of 5 becomes 105.
 */
public static void incrementPreviewRunTNumber() {
	previewRunTicketNumber += 
	getActiveProject().getPage().getTicket().getIncrement();	
	}
		/**
		 * Unlike the single getters, this overwrites all four cached margins from the properties.
		 * It expects every printer key to be present, for example after each
		 * getPrintableArea*Margin getter has stored its default.
		 */
		public static void initPrinterProperties() {
			Properties p = getProperties();

			String topM = p.getProperty("printer.top");
			String bottomM = p.getProperty("printer.bottom");
			String leftM = p.getProperty("printer.left");
			String rightM = p.getProperty("printer.right");

			topM = topM.substring(0, topM.length() - 1);
			bottomM = bottomM.substring(0, bottomM.length() - 1);
			leftM = leftM.substring(0, leftM.length() - 1);
			rightM = rightM.substring(0, rightM.length() - 1);

			ProjectManager.top = Integer.parseInt(topM);
			ProjectManager.bottom = Integer.parseInt(bottomM);
			ProjectManager.left = Integer.parseInt(leftM);
			ProjectManager.right = Integer.parseInt(rightM);
		}
	/**
	 * Load properties file.
	 * @return java.util.Properties
	 */
	static public Properties loadProperties() {
		// A new object replaces any cached one, so defaults put in earlier and not yet saved are
		// dropped.
		properties = new Properties();
		File f = new File(getPropertiesFileName());
		
		//if the file doesn't exist, create it
		if (!f.exists()) {
			try {
				FileOutputStream out = new FileOutputStream(f);
				out.close();
			} catch (java.io.IOException e) {
				System.out.println(e.getMessage());
			}
		}
		
		BufferedInputStream in = null;
		// Read errors are ignored, leaving the properties empty or partly filled, and the getters
		// then fall back to their defaults.
		try {
			in = new BufferedInputStream(new FileInputStream(getPropertiesFileName()));
			properties.load(in);
		} catch (IOException e) {
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		};
		
		return properties;
	}
			public static boolean previewing(){
				return previewing;
				}
	static public void saveProperties() {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(getPropertiesFileName());
			// Writes the whole cached set over the file, including defaults the getters put in;
			// errors are only printed.
			getProperties().save(out, "ticketbench properties");
			out.flush();
			out.close();
		} catch (java.io.IOException e) {
			System.out.println(e);
		}
		return;
	}
	/**
	 * @param project com.fensaro.ticket.bo.Project
	 */
static public void setActiveProject(Project project) {
	activeProject = project;
}
	/**
	 * @param newBuild boolean
	 */
	static public void setBuild(boolean newBuild) {
		build = newBuild;
	}
	public static void setNextPreviewRunTNumber() {
		previewRunTicketNumber = getActiveProject().getPage().getTicket().getNumber();
		}
	public static void setNextPreviewRunTNumber(int num) {
		previewRunTicketNumber = num;
		}
/**
 * Turning preview on restarts the preview number at the active project's current ticket number;
 * turning it off keeps the last number.
 */
public static void setPreviewRunEnabled(boolean newPreviewing) {
	previewing = newPreviewing;
	if (previewing) setNextPreviewRunTNumber();
	}
	/**
	 * The margin setters change the cache and the properties but don't save; saveProperties or a
	 * later getNextRunID call writes them out.
	 */
	public static void setPrintableAreaBottomMargin(int marg) {
		ProjectManager.bottom = marg;
		getProperties().put("printer.bottom", String.valueOf(marg) + '.');
	}
		public static void setPrintableAreaLeftMargin(int marg) {
			ProjectManager.left = marg;
			getProperties().put("printer.left", String.valueOf(marg) + '.');
		}
			public static void setPrintableAreaRightMargin(int marg) {
				ProjectManager.right = marg;
				getProperties().put("printer.right", String.valueOf(marg) + '.');
			}
		public static void setPrintableAreaTopMargin(int marg) {
			ProjectManager.top = marg;
			getProperties().put("printer.top", String.valueOf(marg) + '.');
		}
				public static void setPrinting(boolean newState) {
					printing = newState;
				}
			/**
			 * Only clears the preview flag; the printing flag is left as it is.
			 */
			public static void setPrintRun() {
				previewing = false;
			}
}
