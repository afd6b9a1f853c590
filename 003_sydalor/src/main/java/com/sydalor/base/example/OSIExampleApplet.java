package com.sydalor.base.example;

import com.sydalor.java.osi.OSIToolkit;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

/**
 * This applet can also run standalone inside OSIExampleFrame. Document and code bases are then
 * computed from the class path, because no browser supplies them.
 */
public class OSIExampleApplet extends Applet{

	protected Menu fileMenu = new Menu("File", true);
	protected MenuItem printComponentMenuItem = new MenuItem("Print Component");
	protected MenuItem printWindowMenuItem = new MenuItem("Print Window");
	protected MenuItem quitMenuItem = new MenuItem("Quit");
	protected URL documentBase;
	protected Properties printProperties;

	public OSIExampleApplet() {}

	//*********************************************************************************************************
	//	Method:			menuItemAction
	//	Description:	This method receives notification of Menu Selection Actions.  If you want to use Menu
	//					components you need to override this Method.  In this case we have defined behaviors
	//					for the printComponent and the quit.
	//*********************************************************************************************************
	public boolean menuItemAction(ActionEvent evt) {
		// Menu items are matched by identity, so they must be the field instances added in
		// createFileMenu. Returns true only when the event was handled.
		if (evt.getSource() == printComponentMenuItem) {
			printExampleComponent();
			return true;
		} else if (evt.getSource() == printWindowMenuItem) {
			printExampleWindow();
			return true;
		} else if (evt.getSource() == quitMenuItem) {
			// Ends the whole JVM, not just the applet.
			System.exit(0);
		}
		return false;
	}

	//*********************************************************************************************************
	//	Method:			getDirectoryPath
	//	Description:	Since applets need to be run as standalones, we need to get the directory to search for
	//					the file assuming the current path is the parent path.  In this case we need to assume
	//					that the parent is the class path.  This is the method that will do that explicitly.
	//*********************************************************************************************************
public String getDirectoryPath(String relativePath) {
	String classPath = searchClassPath(relativePath);		// get the classpath
	if (classPath != null) {			// resource found
		String cpath = new StringBuffer().append(classPath).append(File.separator).append(relativePath).toString();
		// Cuts at the last separator so only the directory is left: "/cp" + "/" + "a/b/C.html"
		// gives "/cp/a/b".
		int lastDotIndex = cpath.lastIndexOf(File.separator);
		if (lastDotIndex == -1) {
			return ".";
		} else {
			return cpath.substring(0, lastDotIndex);
		}
	} else {
		return null;
	}
}

//*********************************************************************************************************
//	Method:			getClassPath
//	Description:	Getting the classpath is not always a straight forward operation.  You will want to search
//					for a given class in the classpath so we need to know a method to do this.  This method will
//					return a list of actual paths on the hard disk.
//*********************************************************************************************************
public String[] getClassPath() {
	// Splits java.class.path on the platform path separator and keeps only entries that exist, as
	// absolute paths. An empty entry such as the middle of "a::b" is dropped because new File("")
	// does not exist.
	String classPath = System.getProperty("java.class.path");
	Vector path = new Vector();
	int currentIndex, newIndex, length;

	// An unset or empty property falls back to the current directory.
	if ((classPath == null) || (classPath.length() == 0)) {
		// Empty config, assume the current directory
		classPath = ".";
	}
	currentIndex = 0;
	length = classPath.length();
	while (currentIndex < length) {
		newIndex = classPath.indexOf(File.pathSeparatorChar, currentIndex);
		if (newIndex == -1) {
			// The last entry has no trailing separator, so it runs to the end of the string.
			newIndex = length;
		}
		String directoryItem = classPath.substring(currentIndex, newIndex);		// get the result
		File dirEntry = new File(directoryItem);
		if (dirEntry.exists()) {
			path.addElement(dirEntry.getAbsolutePath());
		}
		// When newIndex equals length this ends the loop.
		currentIndex = newIndex+1;		 // for the character we skipped earlier
	}
	String[] array = new String[path.size()];
	path.copyInto(array);
	return array;
}

//*********************************************************************************************************
//	Method:			main
//	Description:	Does a quick main method so that we can run it as a standalone for testing.
//*********************************************************************************************************
	public static void main(String[] args) {
		OSIExampleApplet base = new OSIExampleApplet();
		// The frame constructor shows the window and starts the applet. The open frame keeps the
		// program running after main returns.
		new OSIExampleFrame(base, base.getClass().getName(), 350, 250);
	}

	//*********************************************************************************************************
	//	Method:			printAllExample
	//	Description:	Prints the given component and all its children to the printer.
	//*********************************************************************************************************
	public void printAllExample(Component comp) {
		// One Properties object is created lazily and reused for every print job.
		if (printProperties == null) { printProperties = new Properties(); }
		PrintJob job = OSIToolkit.getPrintJob(getFrame(), "Print", printProperties);
		// A null job prints nothing.
		if (job != null) {
			Graphics pg = job.getGraphics();
			printAllExample(comp, pg);
			// The page Graphics is disposed before end(), which completes the page before the job
			// closes.
			pg.dispose();
			job.end();
		}
	}

	//*********************************************************************************************************
	//	Method:			printExample
	//	Description:	Prints a single component to the printer.
	//*********************************************************************************************************
public void printExample(Component comp) {
	// Same flow as printAllExample, but it calls comp.print rather than printAll.
	if (printProperties == null) { printProperties = new Properties(); }
	PrintJob job = OSIToolkit.getPrintJob(getFrame(), "Print", printProperties);
	if (job != null) {
		Graphics pg = job.getGraphics();
		printExample(comp, pg);
		pg.dispose();
		job.end();
	}
}

//*********************************************************************************************************
//	Method:			printExampleComponent
//	Description:	You can override getComponentToPrint if you wish to change the print behavior.  If no
//					component is returned then no component is printed.
//*********************************************************************************************************
	public void printExampleComponent() {
		Component c = getComponentToPrint();
		if (c != null) { printExample(c); }
	}

	//*********************************************************************************************************
	//	Method:			createMenuBar
	//	Description:	This method is used when the applet is running as a main or standalone application.
	//					it will create a menuBar.
	//*********************************************************************************************************
	protected MenuBar createMenuBar() {
		MenuBar menuBar = new MenuBar();
		menuBar.add(createFileMenu());
		return menuBar;
	}

	//*********************************************************************************************************
	//	Method:			getComputedDocumentBase
	//	Description:	The method getComputedDocumentBase provides a way of computing a path to an HTML document
	//					representing this applet while taking into account that this method can run either as
	//					an applet or as a stand-alone outside of a WWW browser.
	//*********************************************************************************************************
	public URL getComputedDocumentBase() {
		String className = getClass().getName();

		// First looks for the HTML file under the package path, e.g.
		// "com/sydalor/base/example/OSIExampleApplet.html". If that is not found, it looks for
		// the bare "OSIExampleApplet.html" at a class path root. In the default package
		// lastIndexOf gives -1, so the whole name is used.
		String documentBase = getDirectoryPath(className.replace('.', File.separatorChar).concat(".html"));
		if (documentBase == null) {
				documentBase = getDirectoryPath(className.substring(className.lastIndexOf('.')+1, className.length()).concat(".html"));
		}
		// URL resolution treats a base without a trailing slash as a file and drops its last
		// segment. The added separator keeps the directory itself as the base.
		if (documentBase != null && !documentBase.endsWith(File.separator)) {		// add a separator for correct URL generation
			documentBase = new StringBuffer().append(documentBase).append(File.separator).toString();
		}
		return OSIExampleApplet.normalizeURL(documentBase);
	}

	//*********************************************************************************************************
	//	Method:			normalizeURL
	//	Description:	The method normalizeURL is static method used to obtain the path of a String in a consistent
	//					fashion.
	//*********************************************************************************************************
	public static URL normalizeURL(String fileLocation) {
		if (fileLocation == null) {		// return NULL if we get passed NULL
			return null;
		}

		try {
			// Turn the path into a file URL if it is not one already
			String fileFullPath = fileLocation;
			// A plain path becomes a file URL: "C:\x\" becomes "file:/C:\x\", and "/cp/" becomes
			// "file:/cp/".
			if (!fileFullPath.startsWith("file:", 0)) {	 // if it is not a file URL already
				if (fileFullPath.charAt(0) != '/') {	// ensure that we have a well formed file URL
					fileFullPath = new StringBuffer().append("/").append(fileFullPath).toString();
				}
				fileFullPath = new StringBuffer().append("file:").append(fileFullPath).toString();
			}
			// The URL overload then turns backslashes into forward slashes.
			return OSIExampleApplet.normalizeURL(new URL(fileFullPath));
		} catch (MalformedURLException prob) {
			//Returns null, this is not a problem - we can continue without this.
			System.out.println(prob);
		}
		return null;
	}

	//*********************************************************************************************************
	//	Method:			getFrame
	//	Description:	this method returns the frame holding the applet
	//*********************************************************************************************************
public Frame getFrame() {
	Component parent = this;

	// Standalone, the parent chain ends at OSIExampleFrame.
	while (!(parent instanceof Frame)) { parent = parent.getParent(); }
	return (Frame) parent;
}

//*********************************************************************************************************
//	Method:			getComponentToPrint
//	Description:	this method returns what component should be printed for this example, by default returns
//					null, it should be overridden if printing is desired.
//*********************************************************************************************************
	public Component getComponentToPrint() { return null; }

	//*********************************************************************************************************
	//	Method:			printExample
	//	Description:	Prints a single component to a graphics context.  This is used by printExampleComponent.
	//*********************************************************************************************************
	public void printExample(Component comp, Graphics pg) {
		comp.print(pg);
	}

	//*********************************************************************************************************
	//	Method:			getCodeBase
	//	Description:	Since getCodeBase will be different in a browser versus stand alone (just like the document
	//					base, we have to override getCodeBase so that it works correctly.
	//*********************************************************************************************************
	public URL getCodeBase() {
		// Applet.getCodeBase asks the stub. Under OSIExampleFrame that is the class path root
		// holding this class file.
		return OSIExampleApplet.normalizeURL(super.getCodeBase());
	}

	//*********************************************************************************************************
	//	Method:			normalizeURL
	//	Description:	One of the problems with getting information from the appletContext is that it will not
	//					work correctly under stand alone.  The static method normalizeURL will insure that the
	//					URL works correctly by converting the String to a URL and insuring that the form is
	//					serialized correctly.
	//*********************************************************************************************************
	public static URL normalizeURL(URL location) {
		if (location == null) {		// return NULL if we get passed NULL
			return null;
		}

		try {
			//Convert back to a URL, replacing backslashes with forward slashes.
			return new URL(location.toExternalForm().replace('\\', '/'));
		} catch (MalformedURLException prob) {
			// The location is malformed, this is not a problem - we can continue using the original URL
			System.out.println(prob);
		}
		return location;			// return the original.
	}

	//*********************************************************************************************************
	//	Method:			printAllExample
	//	Description:	Prints a single component to a graphics context.  <comp> is the component to print.
	//					<pg> is the graphics context for the printer.  This method is used by printExampleWindow.
	//					It will receive the window as opposed to the single component.
	//*********************************************************************************************************
	public void printAllExample(Component comp, Graphics pg) {
		comp.printAll(pg);
	}

	//*********************************************************************************************************
	//	Method:			getWindowToPrint
	//	Description:	print the window by default, if we want to return another component other than the window
	//					we can just return that object from this method, and it will be printed in lieu of the
	//					window that owns it
	//*********************************************************************************************************
	public Component getWindowToPrint() { return getFrame(); }

	//*********************************************************************************************************
	//	Method:			getDocumentBase
	//	Description:	Since we may want to run this class as a stand alone application outside of a web
	//					browser it is typically useful to override this method to provide the path to the HTML
	//					version of the code.
	//*********************************************************************************************************
public URL getDocumentBase() {
	// Cached after the first non-null result. A null result is recomputed on every call.
	if (documentBase == null) {		// if we don't have a documentBase yet, compute it
		documentBase = patchDocumentBase(super.getDocumentBase());
	}
	return documentBase;
}

//*********************************************************************************************************
//	Method:			createFileMenu
//	Description:	This is a method that creates the filemenu.  It is shown here to demonstrate how to
//					work with menus.
//*********************************************************************************************************
protected Menu createFileMenu() {
	// menuItemAction compares sources against these fields, so these exact instances must be the
	// ones added.
	fileMenu.add(printComponentMenuItem);
	fileMenu.add(printWindowMenuItem);
	fileMenu.addSeparator();
	fileMenu.add(quitMenuItem);
	return fileMenu;
}

	//*********************************************************************************************************
	//	Method:			patchDocumentBase
	//	Description:	Based on the location try fix the document base.
	//*********************************************************************************************************
	public URL patchDocumentBase(URL docBase) {
		if (docBase == null) {		// return NULL if we get passed NULL
			return null;
		}

		String docBaseFullPath = docBase.toExternalForm();
		// A browser-supplied base containing "sydalor/gf/example" is kept and only normalized.
		// Any other base is replaced by one computed from the class path.
		if (docBaseFullPath.indexOf("sydalor/gf/example") < 0) {
			return getComputedDocumentBase();
		} else {
			return OSIExampleApplet.normalizeURL(docBaseFullPath);
		}
	}

	//*********************************************************************************************************
	//	Method:			printExampleWindow
	//	Description:	You can override this function if you wish to modify this behavior.  Prints the current
	//					example window.
	//*********************************************************************************************************
	public void printExampleWindow() {
		// A null component from getWindowToPrint prints nothing.
		Component c = getWindowToPrint();
		if (c != null) { printAllExample(c); }
	}

	//*********************************************************************************************************
	//	Method:			searchClassPath
	//	Description:	This method will search the classpath, looping through it to see if it can find the
	//					resource.
	//*********************************************************************************************************
	public String searchClassPath(String path) {
		// Returns the first class path root, in class path order, under which path exists, or null
		// if there is none.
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
