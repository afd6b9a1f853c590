package com.sydalor.base.example.swing;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Window in which an applet example runs.
 */
public class OSIExampleJFrame extends JFrame implements AppletStub {

    protected OSIExampleJFrame exampleFrame = this;

    protected OSIExampleJApplet applet;

    protected URL documentBase;

    protected URL codeBase;

    protected String[] classPath;

    /**
     * Backs isActive. It is set before start and cleared after stop, so the applet sees itself
     * active while starting.
     */
    protected boolean appletActive = false;

    /**
     * Returns full directory path of the specified filename. If path is
     * not found, returns null
     */
    public String getDirectoryPath(String filename) {
        String classPathElem = this.searchClassPath(filename);
        if (classPathElem != null) {
            String filePath = classPathElem + File.separator + filename;
            // The separator just appended guarantees a match. E.g. "/cp" plus "a/b/C.html" gives
            // "/cp/a/b".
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
     * Start applet
     */
    protected void startApplet() {
        appletActive = true;
        applet.start();
    }

    /**
     * Returns class search path
     */
    public String[] getClassPath() {
        // Uses classPath when it has been set; otherwise the path is rebuilt from java.class.path
        // on every call.
        if (classPath != null) {
            return classPath;
        }

        String path = System.getProperty("java.class.path");
        Vector vector = new Vector();

        // A missing or empty class path falls back to the current directory. Entries that do not
        // exist are dropped and the rest made absolute, keeping their order.
        if (path == null || path.length() == 0) {
            path = ".";
        }

        int start = 0;
        int index = 0;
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
     * Determines if applet is active
     */
    public boolean isActive() {
        return appletActive;
    }

    /**
     * Returns the applet context.
     */
    public AppletContext getAppletContext() {
        // There is no browser, so applets calling getAppletContext receive null.
        return null;
    }


    /**
     * Called when the applet wants to be resized.
     */
    public void appletResize(int width, int height) {
    }

    /**
     * Initializes menu bar from the applet's createMenuBar()
     */
    protected void initMenuBar() {
        setMenuBar(applet.createMenuBar());
    }                                                                              

    /**
     * Initializes applet
     */
    protected void initApplet(int width, int height) {
        // Closing the window stops the applet and exits the VM. handleEvent does the same for the
        // old WINDOW_DESTROY event.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exampleFrame.stopApplet();
            }
        });

        // The stub must be set before init, so calls made during init for code base, document base
        // or parameters reach this frame.
        applet.setStub(this);
        applet.init();
        getContentPane().add(BorderLayout.CENTER, applet);

        setSize(width, height);
    }                                                                              

    /**
     * Stop all activity
     */
    protected void stopApplet() {
        // stop runs before the VM exits, so the applet can release its resources.
        applet.stop();
        appletActive = false;
        System.exit(0);
    }                                                                              

    /**
     * Returns value of the specified parameter
     */
    public String getParameter(String parameter) {
        // Every parameter reads as an empty string, never null.
        return "";
    }

    /**
     * Returns logical location of this applet.
     */                                                                              
    public URL getCodeBase() {
        if (codeBase == null) {
            // For class "a.b.C" this searches for "a/b/C.class". The code base is the class-path
            // element holding it, e.g. "/cp" becomes "file:/cp/". When the class is not found the
            // result is null, which is not cached, so the search runs again.
            String filename = applet.getClass().getName().replace('.', File.separatorChar).concat(".class");
            String fullFilename = searchClassPath(filename);
            if (fullFilename != null && !fullFilename.endsWith(File.separator)) {
                fullFilename += File.separator;
            }
            codeBase = OSIExampleJApplet.normalizeURL(fullFilename);
        }
        return codeBase;
    }                                                                              

    /**
     * Handles incoming event
     */
    public boolean handleEvent(Event evt) {
        switch (evt.id) {
            case Event.WINDOW_DESTROY:
                stopApplet();
                return true;
            default:
        }
        return super.handleEvent(evt);
    }                                                                              

    /**
     * Returns URL of the HTML page that contains this applet.
     */
    public URL getDocumentBase() {
        if (documentBase == null) {
            String filename = applet.getClass().getName();
            String filePath = filename.replace('.', File.separatorChar).concat(".html");
            // Same lookup as the applet's computed document base: the full package path first,
            // then the simple name at the class-path roots.
            String directoryPath = getDirectoryPath(filePath);
            if (directoryPath == null) {
                String poss2ndFilename = filename.substring(filename.lastIndexOf('.') + 1, filename.length()).concat(".html");
                directoryPath = getDirectoryPath(poss2ndFilename);
            }
            if (directoryPath != null && !directoryPath.endsWith(File.separator)) {
                directoryPath += File.separator;
            }
            documentBase = OSIExampleJApplet.normalizeURL(directoryPath);
        }
        return documentBase;
    }                                                                              

    /**
     * Returns full path of the specified filename. If path is
     * not found, returns null
     */
    public String getCompletePath(String filename) {
        String classPathElem = this.searchClassPath(filename);
        if (classPathElem != null) {
            return classPathElem + File.separator + filename;
        }
        return null;
    }                                                                              

    /**
     * Constructs the example frame
     */
    public OSIExampleJFrame(OSIExampleJApplet applet, String title, int width, int height) {
        this(applet, title, (Image)null, width, height);
    }                                                                              

    /**
     * Constructs the example frame
     */
    public OSIExampleJFrame(OSIExampleJApplet applet, String title, Image iconImage, int width, int height) {
        super(title);
                
        setIconImage(iconImage);                
                                                                              
        this.applet = applet;

        // The menu bar comes from the applet before initApplet runs. show comes before
        // startApplet, so start runs in a visible window.
        initMenuBar();
        initApplet(width, height);

        show();

        startApplet();

    }                                                                              

    /**
     * Handles menu item actions
     */
    public boolean action(Event evt, Object whatAction) {
        if (evt.target instanceof MenuItem) {
            // The old-style menu event becomes an ActionEvent whose source is the MenuItem itself,
            // matching the identity checks in menuItemAction.
            ActionEvent actionEvt = new ActionEvent(evt.target, evt.id, (String)evt.arg);
            if (applet.menuItemAction(actionEvt)) {
                return true;
            }
        }
        return false;
    }                                                                              

    /**
     * Searches class path and returns absolute path of the class path element
     * that contains the filename. If filename is not found, returns null.
     */
    public String searchClassPath(String filename) {
                                                                              
        // The first class-path element containing the file wins.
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
