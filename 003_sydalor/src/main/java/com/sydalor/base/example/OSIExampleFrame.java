package com.sydalor.base.example;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Event;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;
import java.util.Vector;

/**
 * Stands in for a browser. The frame is both the applet's stub and its top-level window, so the
 * applet can run from main.
 */
public class OSIExampleFrame extends Frame implements AppletStub {
	protected OSIExampleApplet applet;
	protected URL documentBase;
	protected URL codeBase;
	protected String[] classPath;
	protected boolean appletActive = false;

	//*********************************************************************************************************
	//	Method:			getDirectoryPath
	//	Description:	Returns the directory holding the resource found in the classpath, or null if it is
	//					not found.
	//*********************************************************************************************************
public String getDirectoryPath(String relativePath) {
	String classPath = searchClassPath(relativePath);		// get the classpath
	if (classPath != null) {			// resource found
		String cpath = new StringBuffer().append(classPath).append(File.separator).append(relativePath).toString();
		int lastDotIndex = cpath.lastIndexOf(File.separator);
		if (lastDotIndex == -1) {
			return ".";
		} else {
			// "/cp" + "/" + "a/b/C.html" gives "/cp/a/b".
			return cpath.substring(0, lastDotIndex);				// just chop off the class name
		}
	} else {
		return null;
	}
}

//*********************************************************************************************************
//	Method:			startApplet
//	Description:	This method starts an applet that is running as a stand alone.
//*********************************************************************************************************
protected void startApplet() {
	// The flag is set first so isActive is already true while start runs.
	appletActive = true;
	applet.start();
}

//*********************************************************************************************************
//	Method:			getClassPath
//	Description:	Getting the classpath is not always a straight forward operation.  You will want to search
//					for a given class in the classpath so we need to know a method to do this.  This method will
//					return a list of actual paths on the hard disk.
//*********************************************************************************************************
public String[] getClassPath() {
	String classPath;
	Vector path;
	int currentIndex, newIndex, length;

	// Uses this.classPath when it is set. Otherwise the class path is parsed again on every call.
	if (this.classPath != null) {			// check for cache first.
		return this.classPath;
	}

	classPath = System.getProperty("java.class.path");
	path = new Vector();

	if ((classPath == null) || (classPath.length() == 0)) {
		// Empty config, default to current directory.
		classPath = ".";
	}
	currentIndex = 0;
	length = classPath.length();
	while (currentIndex < length) {
		newIndex = classPath.indexOf(File.pathSeparatorChar, currentIndex);
		if (newIndex == -1) {
			newIndex = length;
		}
		String directoryItem = classPath.substring(currentIndex, newIndex);		// get the result
		File dirEntry = new File(directoryItem);
		if (dirEntry.exists()) {
			path.addElement(dirEntry.getAbsolutePath());
		}
		currentIndex = newIndex+1;		 // for the character we skipped earlier
	}
	String[] array = new String[path.size()];
	path.copyInto(array);
	return array;
}

	//*********************************************************************************************************
	//	Method:			isActive
	//	Description:	Returns whether the applet is currently running.
	//*********************************************************************************************************
	public boolean isActive() {
		return appletActive;
	}

	//============================================================
	//	Method:			constructor
	//============================================================
	public OSIExampleFrame(OSIExampleApplet app, String title, int width, int height) {
		// Order matters. setStub runs before init, so init can reach the document and code bases.
		// show runs before start, so the applet starts visible.
		super(title);
		applet = app;
		initMenuBar();
		initApplet(width, height);
		show();
		startApplet();
	}

	//============================================================
	//	Method:			getAppletContext
	//============================================================
	public AppletContext getAppletContext() {
		// There is no AppletContext standalone; callers get null.
		return null;
	}

	//============================================================
	//	Method:			appletResize
	//============================================================
	public void appletResize(int width, int height) { }

	//*********************************************************************************************************
	//	Method:			initMenuBar
	//	Description:	You have to build a menu bar before you can use it.
	//*********************************************************************************************************
	protected void initMenuBar() {
		setMenuBar(applet.createMenuBar());
	}

	//*********************************************************************************************************
	//	Method:			initApplet
	//	Description:	Does all the stuff that is necessary to start the applet.
	//*********************************************************************************************************
	protected void initApplet(int width, int height) {
		applet.setStub(this);
		applet.init();
		add("Center", applet);
		setSize(width, height);
	}

	//*********************************************************************************************************
	//	Method:			stopApplet
	//	Description:	This method stops an applet that is running as a stand alone.  It stops the applet, and
	//					exits the application
	//*********************************************************************************************************
	protected void stopApplet() {
		applet.stop();
		appletActive = false;
		// Ends the JVM once the applet has stopped.
		System.exit(0);
	}

	//============================================================
	//	Method:			getParameter
	//============================================================
public String getParameter(String name) {
	// Every parameter reads as an empty string, never null.
	return "";
}

	//============================================================
	//	Method:			getCodeBase
	//============================================================
public URL getCodeBase() {
	if (codeBase == null) {
		// The root holding the applet's class file, e.g. "/cp/" for
		// "/cp/com/sydalor/base/example/OSIExampleApplet.class". If the file is not found the
		// result is null and is recomputed on the next call.
		String root = searchClassPath(applet.getClass().getName().replace('.', File.separatorChar).concat(".class"));
		if (root != null && !root.endsWith(File.separator)) {
			root = new StringBuffer().append(root).append(File.separator).toString();
		}
		codeBase = OSIExampleApplet.normalizeURL(root);
	}
	return codeBase;
}

	//============================================================
	//	Method:			handleEvent
	//============================================================
	public boolean handleEvent(Event evt) {
		switch(evt.id) {
		case Event.WINDOW_DESTROY:
			// Closing the window stops the applet and exits the JVM.
			stopApplet();
			return true;
		}
		return super.handleEvent(evt);
	}

	//*********************************************************************************************************
	//	Method:			getDocumentBase
	//	Description:	Since we may want to run this class as a stand alone application outside of a web
	//					browser it is typically useful to override this method to provide the path to the HTML
	//					version of the code.
	//*********************************************************************************************************
public URL getDocumentBase() {
	if (documentBase == null) {
		String className = applet.getClass().getName();
		// Same lookup as OSIExampleApplet.getComputedDocumentBase: package path first, then the
		// bare class name. The result has a trailing separator.
		String documentBase = getDirectoryPath(className.replace('.', File.separatorChar).concat(".html"));
		if (documentBase == null) {
			documentBase = getDirectoryPath(className.substring(className.lastIndexOf('.')+1, className.length()).concat(".html"));
		}
		if (documentBase != null && !documentBase.endsWith(File.separator)) {
			documentBase = new StringBuffer().append(documentBase).append(File.separator).toString();
		}
		this.documentBase = OSIExampleApplet.normalizeURL(documentBase);
	}
	return this.documentBase;
}

//*********************************************************************************************************
//	Method:			getCompletePath
//	Description:	Returns the full path of the resource found in the classpath, or null if it is not found.
//*********************************************************************************************************
	public String getCompletePath(String path) {
		String classPath = searchClassPath(path);		// get the classpath
		if (classPath != null)	{		//	got path from classpath
			// Root + separator + path, e.g. "/cp" and "a/B.class" give "/cp/a/B.class".
			return new StringBuffer().append(classPath).append(File.separator).append(path).toString();
		} else {
			return null;
		}
	}

	//============================================================
	//	Method:			action
	//============================================================
public boolean action(Event evt, Object what) {
	if (evt.target instanceof MenuItem) {
		// Converts the old-style event for menuItemAction, keeping the target as source and
		// reusing the event id. For a menu item the arg holds the item label.
		ActionEvent aevt = new ActionEvent(evt.target, evt.id, (String)evt.arg);			// copy into AWT style event.
		if (applet.menuItemAction(aevt)) {
			return true;
		}
	}
	return false;
}

//*********************************************************************************************************
//	Method:			searchClassPath
//	Description:	This method will search the classpath, looping through it to see if it can find the
//					resource.
//*********************************************************************************************************
public String searchClassPath(String path)
{
	String classPath[] = getClassPath();
	for (int i = 0; i < classPath.length; i++) {
		String cpath = new StringBuffer().append(classPath[i]).append(File.separator).append(path).toString();
		File dirEntry = new File(cpath);
		if (dirEntry.exists()) {
			return classPath[i];
		}
	}
	return null;
}
}
