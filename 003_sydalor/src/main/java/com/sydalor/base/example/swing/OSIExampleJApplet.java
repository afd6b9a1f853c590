package com.sydalor.base.example.swing;

import com.sydalor.java.osi.OSIToolkit;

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

import javax.swing.JApplet;

/**
 * Base example applet class
 */
public class OSIExampleJApplet extends JApplet {

    /**
     * Public reference to this applet, equal to this from construction.
     */
    public OSIExampleJApplet example = this;
    
    protected URL documentBase;
    
    /**
     * Shared menu that createFileMenu fills; the same instance is returned on every call.
     */
    protected Menu fileMenu = new Menu("File", true);

    protected MenuItem printComponentMenuItem = new MenuItem("Print Component");
    protected MenuItem printWindowMenuItem = new MenuItem("Print Window");

    protected MenuItem quitMenuItem = new MenuItem("Quit");

    protected Properties printProperties;
                                                                              
    /**
     * Returns true only when the source is one of this applet's own menu items, so the caller
     * stops looking. Quit exits the VM and never returns. Any other source returns false.
     */
    public boolean menuItemAction(ActionEvent evt) {
        if (evt.getSource() == printComponentMenuItem) {
            printExampleComponent();
            return true;
        }
        if (evt.getSource() == printWindowMenuItem) {
            printExampleWindow();
            return true;
        }
        if (evt.getSource() == quitMenuItem) {
            System.exit(0);
        }
        return false;
    }
                
    /**
     * Returns full directory path of the specified filename. If path is
     * not found, returns null
     */
    public String getDirectoryPath(String filename) {
        // The returned directory is the class-path element plus any subdirectories inside
        // filename, e.g. element "/cp" with "a/b/X.html" gives "/cp/a/b".
        String classPathElem = this.searchClassPath(filename);
        if (classPathElem != null) {
            String filePath = classPathElem + File.separator + filename;
            int index = filePath.lastIndexOf(File.separator);
            if (index == -1) {
                return ".";
            } else {
                return filePath.substring(0, index);
            }
        }
        return null;
    }
                                                                              
    /**
     * Returns class search path
     */
    public String[] getClassPath() {
                                                                              
        // A missing or empty class path is treated as the current directory.
        String path = System.getProperty("java.class.path");
        Vector vector = new Vector();
                                                                              
        if (path == null || path.length() == 0) {
            path = ".";
        }

        int start = 0;
        int index = 0;
        // Splits on the platform path separator and keeps only entries that exist on disk, made
        // absolute and in class-path order. E.g. "a.jar:lib:gone" where only a.jar and lib exist
        // gives two entries. A trailing separator ends the loop, because start reaches the length.
        while (start < path.length()) {
            index = path.indexOf(File.pathSeparatorChar, start);
            if (index == -1) {
                index = path.length();
            }
            String element = path.substring(start, index);
            File file = new File(element);
            if (file.exists()) {
                vector.addElement(file.getAbsolutePath());
            }
            start = index + 1;
        }
                                                                              
        String[] pathArray = new String[vector.size()];
        vector.copyInto(pathArray);
                                                                              
        return pathArray;
    }
    
    /**
     * Example program entry point.
     */
    public static void main(String args[]) {

        OSIExampleJApplet example = new OSIExampleJApplet();

        // The frame is the applet's stub and runs init and start, so the applet can run as a plain
        // application.
        new OSIExampleJFrame(example, example.getClass().getName(), 350, 250);

    }

    /**
     * Print the specified component
     */
    public void printExample(Component component) {
        // Created on first print and reused, so every print job from this applet gets the same
        // Properties object.
        if ( null == printProperties ) {
            printProperties = new Properties();
        }

        PrintJob printJob = OSIToolkit.getPrintJob(this.getFrame(), "Print", printProperties );
        
        // With no job, nothing is printed. Disposing the page graphics sends the page; end then
        // closes the job, so the order matters.
        if (printJob != null) {
            Graphics printGraphics = printJob.getGraphics();
            printExample(component, printGraphics);
            printGraphics.dispose();
            printJob.end();
        }
    }

    /**
     * Print the example component, if any
     */
    public void printExampleComponent() {
        Component component = getComponentToPrint();
        if (component != null) {
            printExample(component);
        }
    }

    /**
     * Creates the menu bar
     */
    protected MenuBar createMenuBar() {
        MenuBar menuBar = new MenuBar();
        menuBar.add(createFileMenu());
        return menuBar;
    }
    
                                                                              
    /**
     * Returns the document base URL that is automatically computed.
     */
    public URL getComputedDocumentBase() {
        // Default document base to the example class directory
        String classname = this.getClass().getName();
        // For class "a.b.C" this looks for "a/b/C.html" under each class-path element, then for
        // "C.html" at the element roots.
        String htmlFileName = classname.replace('.', File.separatorChar).concat(".html");
        String directoryPath = getDirectoryPath(htmlFileName);
        if (directoryPath == null) {
            // HTML file is not in the same directory as the class, look for
            // the simple file name at the class path roots.
            String htmlFileSimpleName = classname.substring(classname.lastIndexOf('.') + 1, classname.length()).concat(".html");
            directoryPath = getDirectoryPath(htmlFileSimpleName);
        }
        // A trailing separator makes relative names resolve inside this directory rather than
        // replacing its last segment.
        if (directoryPath != null && !directoryPath.endsWith(File.separator)) {
            directoryPath = directoryPath + File.separator;
        }
        return normalizeURL(directoryPath);
    }
                
    /**
     * Returns URL that points to normalized file
     */
    static public URL normalizeURL(String url) {
        if (url == null) {
            return null;
        }
        try {
            String fixedURL = url;
            if (!fixedURL.startsWith("file:", 0)) {
                // Adds a leading slash before the "file:" prefix, e.g. "/cp/a/" becomes
                // "file:/cp/a/" and "C:\x\" becomes "file:/C:\x\". The URL overload then turns the
                // backslashes into slashes.
                if (fixedURL.charAt(0) != '/') {
                    fixedURL = "/" + fixedURL;
                }
                fixedURL = "file:" + fixedURL;
            }
            // A null input returns null; a malformed result is printed and also returns null.
            return normalizeURL(new URL(fixedURL));
        } catch (MalformedURLException ex) {
            System.out.println(ex);
        }
        return null;
    }                                                                              

    /**
     * Returns the Frame object for this applet
     */
    public Frame getFrame() {
        Component component = this;
        // Walks up the containment tree to the nearest enclosing Frame, which is used as the owner
        // of the print dialog.
        while (!(component instanceof Frame)) {
            component = component.getParent();
        }
        return ((Frame) component);
    }                                                                              

    /**
     * Returns the component to print.
     * @returns null to indicate no component to print.
     */
    public Component getComponentToPrint() {
        //
        // By default, nothing to print
        //
        return null;
    }

    /**
     * Prints the example Component.
     */
    public void printExample(Component component, Graphics graphics) {
        //
        // By default, use the print method defined by Component.
        //
        component.print(graphics);
    }

    /**
     * Returns the URL of logical location of this applet.
     */
    public URL getCodeBase() {
        // Whatever the stub reports is passed through normalizeURL, so backslashes never reach
        // callers.
        return normalizeURL(super.getCodeBase());
    }                

    /**
     * Returns normalized URL
     */
    static public URL normalizeURL(URL url) {
        if (url == null) {
            return null;
        }
        try {
            // Backslashes become forward slashes. If the result is malformed, the original URL is
            // returned, whereas the String overload returns null.
            String fixedURL = url.toExternalForm().replace('\\', '/');
            return new URL(fixedURL);
        } catch (MalformedURLException ex) {
            System.out.println(ex);
        }
        return url;
    }                
                
    /**
     * Prints the specified component and all of its children
     */
    public void printAllExample(Component component, Graphics graphics) {
        //
        // By default, use the printAll method defined by Component.
        //
        component.printAll(graphics);
    }

    /**
     * Returns the window to print.
     * @returns the window containing this applet, by default.
     */
    public Component getWindowToPrint() {
        return getFrame();
    }                                                                              

    /**
     * Returns the document base URL, the URL of physical location of the applet
     * on the Web.
     */
    public URL getDocumentBase() {
        // Cached once it is non-null. A null from the stub is not cached, so it is asked again on
        // the next call.
        if (documentBase == null) {
            documentBase = patchDocumentBase(super.getDocumentBase());
        }
        return documentBase;
    }

    /**
     * Creates and returns the file menu
     */
    protected Menu createFileMenu() {
        // Each call appends the items again to the same fileMenu.
        fileMenu.add(printComponentMenuItem);
        fileMenu.add(printWindowMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(quitMenuItem);
        
        return fileMenu;
    }                                                                              

    /**
     * Prints the specified component and all of its children
     */
    public void printAllExample(Component component) {
        if ( null == printProperties ) {
            printProperties = new Properties();
        }

        PrintJob printJob = OSIToolkit.getPrintJob(this.getFrame(), "Print", printProperties );
        
        if (printJob != null) {
            Graphics printGraphics = printJob.getGraphics();
            printAllExample(component, printGraphics);
            printGraphics.dispose();
            printJob.end();
        }
    }

    /**
     * Patches document base URL. Returns corrected URL
     */
    public URL patchDocumentBase(URL documentBase) {
        if (documentBase == null) {
            return null;
        }

        String urlStr = documentBase.toExternalForm();
        // URLs whose text lacks "sydalor/gf/example" are replaced by the base computed from the
        // class path. The others are only passed through normalizeURL.
        if ( urlStr.indexOf("sydalor/gf/example") < 0 ) {
            return getComputedDocumentBase();
        }

        return OSIExampleJApplet.normalizeURL(urlStr);
    }                                                                              

    /**
     * Print the window containing the example component, if any
     */
    public void printExampleWindow() {
        // The window is printed with printAll, so its children are included; printExampleComponent
        // uses print.
        Component component = getWindowToPrint();
        if (component != null) {
            printAllExample(component);
        }
    }                                                                              

    /**
     * Searches class path and returns absolute path of the class path element
     * that contains the filename. If filename is not found, returns null.
     */
    public String searchClassPath(String filename) {
                                                                              
        // The first element containing the file wins, so the order of java.class.path decides
        // between duplicates.
        String[] classPathArray = getClassPath();
        for (int i = 0; i < classPathArray.length; i++) {
            // Check if the file exists under this class path element
            String filePath = classPathArray[i] + File.separator + filename;
            if (new File(filePath).exists()) {
               return classPathArray[i];
            }
        }

        return null;
    }                                                                              
}
