/*
 * Builds an example drawing applet: init places a drawing canvas in the center, a tool palette on
 * the west and optional control panels on the other sides, while factory methods build creation,
 * connection, selection, zoom and pan tools and group them into palette categories. The drawing
 * manager is shared state taken from the canvas and cached by getManager, so the canvas must exist
 * before anything asks for the manager. Most tools come in pairs such as createRectangleTool and
 * rectangleTool, so a subclass can replace a tool at either level. Empty hook methods are where
 * subclasses add drawing content and controls. Drawings are saved to and loaded from files with
 * Java serialization through two File menu items.
 */
package com.sydalor.gf.example.howto;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.base.lang.OSIPlatform;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFQueuedDrawingCanvas;
import com.sydalor.gf.base.event.GFDisplayListener;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.GFExampleApplet;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFButtonGO;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.go.GFToolPaletteGO;
import com.sydalor.gf.go.lineend.GFGOLineEnd;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFDirectTextEditTool;
import com.sydalor.gf.tool.GFPanningGrabTool;
import com.sydalor.gf.tool.GFRubberSelectionTool;
import com.sydalor.gf.tool.GFRubberZoomTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.GFToolPaletteElement;
import com.sydalor.gf.tool.directTextEdit.GFJTextAreaEditorGO;
import com.sydalor.gf.tool.directTextEdit.GFJTextFieldEditorGO;
import com.sydalor.gf.tool.directTextEdit.GFTextAreaEditorGO;
import com.sydalor.gf.tool.directTextEdit.GFTextFieldEditorGO;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;

public class HowTo extends GFExampleApplet {
    static {
        // The Java 2D display listener is looked up by class name and read from a static field
        // through reflection, so this class still loads when that class is absent. Any lookup
        // failure leaves isJava2DEnabled false.
        if (OSIPlatform.isJava2DSupported()) {
            try {
                GFDrawingManager.defaultDisplayListener
                        = (GFDisplayListener) Class.forName("com.sydalor.gf.base.GFGraphics2D").getDeclaredField("defaultDisplayListener").get(null);
                // The declaration of isJava2DEnabled below has no initializer, which is what keeps
                // this assignment. Static initializers run in textual order, so adding "= false"
                // to that declaration would reset the flag after this block had set it.
                isJava2DEnabled = true;
            } catch (ClassNotFoundException e) {
                isJava2DEnabled = false;
            } catch (NoSuchFieldException e) {
                isJava2DEnabled = false;
            } catch (IllegalAccessException e) {
                isJava2DEnabled = false;
            } catch (SecurityException e) {
                isJava2DEnabled = false;
            }
        }
    }

    /**
     * Stays at its default false when the platform reports no Java 2D support, because the static
     * block then skips the lookup entirely.
     */
    public static boolean isJava2DEnabled;
    protected static Color defaultDrawingBackground = new Color(255, 255, 224);
    protected static Color defaultAppletBackground = Color.lightGray;
    protected static Font
            defaultHostGOFont = new Font("Helvetica", Font.PLAIN, 12);
    /**
     * Used both as the BorderLayout gap in init and as every side of the insets returned by
     * insets(); at 0 there is no margin and no gap between regions.
     */
    protected int frameInset = 0;
    /**
     * When false, createPalette returns at once, so paletteGO and paletteCanvas stay null and the
     * West region stays empty.
     */
    protected boolean createToolPalette = true;
    protected GFDrawingCanvas canvas;
    /**
     * Filled lazily by getManager from the canvas and reused afterwards; it is never reset, so
     * replacing the canvas later with setCanvas does not change it.
     */
    protected GFDrawingManager manager;
    /**
     * Makes init idempotent: a second call returns before any component is added again.
     */
    protected boolean initialized = false;
    /**
     * Created at the end of init and consumed by the first start call, so appletStarted runs at
     * most once per initialization.
     */
    protected HowToInitializer postInitializer;
    protected GFToolPaletteGO paletteGO;
    protected GFDrawingCanvas paletteCanvas;
    /**
     * Built lazily by selectionTool only when direct editing is enabled, then shared by every
     * palette category; the Direct Edit menu actions swap its editor.
     */
    protected GFDirectTextEditTool directTextEditTool;
    protected MenuItem loadDrawingMenuItem = new MenuItem("Load Drawing");
    protected MenuItem saveDrawingMenuItem = new MenuItem("Save Drawing");

    public GFCreationTool
    createListTool() {
        List list = new List();
        list.setBackground(Color.white);
        list.setFont(defaultHostGOFont);
        // Fills the list with "Item #1" through "Item #10".
        for (int i = 1; i <= 10; ++i) {
            list.addItem("Item #" + i);
        }
        // The index is zero based, so this selects the second entry, "Item #2".
        list.select(1);
        // Wraps the live AWT List in a host object with a 150 by 150 starting rectangle; the
        // creation tool is built from this prototype object.
        GFHostGO hostGO = new GFHostGO(list,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 150.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.List.gif");
        return tool;
    }

    protected void
    createTopControls() {
        Panel panel = new Panel();
        panel.setBackground(defaultAppletBackground);
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        // add your top controls to the panel
        initTopControls(panel);
        // The panel is added only if initTopControls put something in it, so the default empty
        // hook leaves no empty strip at the top.
        if (panel.getComponentCount() > 0) {
            add("North", panel);
        }
    }

    public GFToolCategory
    createLineGOTools() {
        return lineGOCreationTools();
    }

    public GFConnectionTool
    lineConnectionTool() {
        GFAbstractPathGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(64, 160, 220));
        GFConnectionTool tool = new GFConnectionTool(lineGO);
        tool.setImage("com.sydalor.gf.go.GFLineGO.gif");
        return tool;
    }

    public GFToolCategory
    createShapeGOTools() {
        return goCreationTools();
    }

    public static void
    main(String[] args) {
        // Standalone entry point: the applet is constructed directly and handed to OSIExampleFrame
        // together with its class name.
        HowTo applet = new HowTo();
        OSIExampleFrame frame = new OSIExampleFrame(applet,
                applet.getClass().getName(), 550, 350);
    }

    public GFConnectionTool
    createArrowPolylineConnectionTool() {
        GFPolylineGO polylineGO = new GFPolylineGO(new Vector());
        polylineGO.setLineColor(new Color(128, 64, 192));
        // Each polyline built by this tool gets a diamond end set at index 0 and an arrow end set
        // at index -1, with distinct line and fill colors.
        polylineGO.setLineEnd(0,
                GFGOLineEnd.newDiamond(15.0f, 12.0f, Color.blue, Color.green));
        polylineGO.setLineEnd(-1,
                GFGOLineEnd.newArrow(12.0f, 14.0f, Color.red, Color.pink));
        GFConnectionTool tool = new GFConnectionTool(polylineGO);
        tool.setImage("ArrowPolylineEnd.gif");
        return tool;
    }

    public GFTool
    zoomTool() {
        return new GFRubberZoomTool();
    }

    public GFCreationTool
    rectangleTool() {
        GFClosedPathGO rectangleGO = new GFRectangleGO(0.0f, 0.0f, 10.0f,
                10.0f);
        rectangleGO.setFillColor(new Color(255, 255, 160));
        return new GFCreationTool(rectangleGO);
    }

    public void
    setCanvas(GFDrawingCanvas canvas) {
        this.canvas = canvas;
    }

    public GFCreationTool
    createScrollbarTool() {
        Scrollbar scrollbar = new Scrollbar();
        scrollbar.setBackground(Color.lightGray);
        scrollbar.setFont(defaultHostGOFont);
        // Per java.awt.Scrollbar.setValues the arguments are value, visible amount, minimum and
        // maximum, so the thumb starts at 50 in the range 1 to 100.
        scrollbar.setValues(50, 1, 1, 100);
        // A click in the track moves the value by 10, for example from 50 to 60.
        scrollbar.setBlockIncrement(10);
        GFHostGO hostGO = new GFHostGO(scrollbar,
                new GF2DRectangle(0.0f, 0.0f, 25.0f, 150.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.Scrollbar.gif");
        return tool;
    }

    public GFCreationTool
    createTextTool() {
        GFCreationTool tool = new GFCreationTool(new GFTextGO("Text"));
        tool.setImage("java.awt.Label.gif");
        return tool;
    }

    protected void
    initDrawing(GFDrawingManager aManager) {
        // set your initial drawing here
    }

    public Insets
    insets() {
        // Old AWT insets hook; the same frameInset is returned for top, left, bottom and right.
        return new Insets(frameInset, frameInset, frameInset, frameInset);
    }

    public void
    initPalette(GFToolPalette palette) {
        // The default palette holds only the selection category; subclasses override this to add
        // the line, shape, host or connection categories.
        palette.addCategory(createSelectionTools());
    }

    public GFCreationTool
    createRectangleTool() {
        return rectangleTool();
    }

    protected Menu
    createFileMenu() {
        // The Load and Save items and a separator are added to the inherited fileMenu before the
        // superclass builds the menu.
        fileMenu.add(loadDrawingMenuItem);
        fileMenu.add(saveDrawingMenuItem);
        fileMenu.addSeparator();
        return super.createFileMenu();
    }

    public GFToolCategory
    goCreationTools() {
        GFToolCategory category = new GFToolCategory("com.sydalor.gf.tool.Drawing.gif");
        // Each category begins with a selection tool so the user can go back to selecting from any
        // category. The create methods are called rather than the plain ones, so overriding either
        // level changes this palette.
        category.addTool(createSelectionTool());
        category.addTool(createRectangleTool());
        category.addTool(createRoundedRectangleTool());
        category.addTool(createEllipseTool());
        category.addTool(createTextTool());
        category.addTool(createOSIImageTool());
        category.addTool(createOSIButtonTool());
        return category;
    }

    public GFTool
    createSelectionTool() {
        return selectionTool();
    }

    public GFCreationTool
    polylineTool() {
        GFAbstractPathGO polylineGO = new GFPolylineGO(new Vector());
        polylineGO.setLineColor(new Color(0, 192, 0));
        return new GFCreationTool(polylineGO);
    }

    public GFCreationTool
    createRoundedRectangleTool() {
        return roundedRectangleTool();
    }

    public boolean
    menuItemAction(ActionEvent evt) {
        // Sources are compared by identity with the two menu item fields; true means the event was
        // handled here, and anything else falls through to the superclass.
        if (evt.getSource() == loadDrawingMenuItem) {
            this.loadDrawing();
            return true;
        }
        if (evt.getSource() == saveDrawingMenuItem) {
            this.saveDrawing();
            return true;
        }
        return super.menuItemAction(evt);
    }

    public GFToolCategory
    createConnectionTools() {
        GFToolCategory category = new GFToolCategory("com.sydalor.gf.tool.GFConnectionTool.gif");
        category.addTool(createSelectionTool());
        category.addTool(createLineConnectionTool());
        category.addTool(createArrowLineConnectionTool());
        category.addTool(createPolylineConnectionTool());
        category.addTool(createArrowPolylineConnectionTool());
        return category;
    }

    protected void
    postInit(GFDrawingManager aManager) {
        // add your post init code here
    }

    public GFCreationTool
    createButtonTool() {
        Button button = new Button("Button");
        button.setFont(defaultHostGOFont);
        GFHostGO hostGO = new GFHostGO(button,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.Button.gif");
        return tool;
    }

    public GFConnectionTool
    createArrowLineConnectionTool() {
        GFLineGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(64, 160, 220));
        lineGO.setLineEnd(0,
                GFGOLineEnd.newCircle(8.0f, Color.black, Color.black));
        lineGO.setLineEnd(-1,
                GFGOLineEnd.newArrow(12.0f, 14.0f, Color.red, Color.pink));
        GFConnectionTool tool = new GFConnectionTool(lineGO);
        tool.setImage("ArrowLineEnd.gif");
        return tool;
    }

    public GFTool
    createPanTool() {
        return panTool();
    }

    protected void
    initRightControls(Panel panel) {
        // set your right side controls here
    }

    public GFCreationTool
    ellipseTool() {
        GFClosedPathGO ellipseGO = new GFEllipseGO(0.0f, 0.0f, 0.0f, 0.0f);
        ellipseGO.setFillColor(new Color(241, 205, 236));
        return new GFCreationTool(ellipseGO);
    }

    public GFCreationTool
    createArrowLineTool() {
        GFLineGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(192, 160, 0));
        lineGO.setLineEnd(0,
                GFGOLineEnd.newDiamond(12.0f, 10.0f, Color.black, Color.red));
        lineGO.setLineEnd(-1,
                GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.blue));
        GFCreationTool tool = new GFCreationTool(lineGO);
        tool.setImage("ArrowLineEnd.gif");
        return tool;
    }

    public GFToolCategory
    lineGOCreationTools() {

        GFToolCategory category = new GFToolCategory(
                "com.sydalor.gf.tool.CreateLines.gif");
        // As in the other categories, the selection tool comes first; with direct editing enabled
        // this is the same shared instance each time.
        category.addTool(createSelectionTool());
        category.addTool(createLineTool());
        category.addTool(createPolylineTool());
        category.addTool(createLineConnectionTool());
        category.addTool(createPolylineConnectionTool());
        return category;
    }

    protected boolean
    action(Event evt, Object arg, GFDrawingManager aManager) {
        // Default hook for old AWT action events; returning false reports the event as not
        // handled.
        return false;
    }

    public void
    saveDrawing() {
        FileDialog fd = new FileDialog(this.getFrame(), "Save Drawing",
                FileDialog.SAVE);
        fd.setFile("test.go");
        // The dialog is modal, so show blocks until the user confirms or cancels; a cancel leaves
        // getFile null and nothing is written.
        fd.show();
        if (fd.getFile() == null) {
            return;
        }
        // The directory string returned by FileDialog is concatenated directly with the file name
        // to form the full path.
        String path = fd.getDirectory() + fd.getFile();
        GFDrawingManager m = this.getManager();

        // save the selections
        Set m1 = m.getSelectedGOs();
        // The current selection is remembered and cleared before the drawing is written, and
        // reapplied from the saved set once the drawing is back in the manager.
        m.unselectAll();

        // detach the drawing from the manager
        GFDrawing d = m.getDrawing();
        // The drawing is detached from the manager for the duration of the write and always
        // reattached below, whether or not the write succeeded.
        m.releaseDrawing();

        ObjectOutputStream o = null;
        IOException error = null;
        try {
            // If the FileOutputStream constructor throws, o is still null, so the finally block
            // has nothing to close.
            o = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(
                    path)));
            o.writeObject(d);
            o.flush();
            o.close();
            // Clearing o after a successful close keeps the finally block from closing the stream
            // a second time; o is non-null there only when writing or flushing failed.
            o = null;
        } catch (IOException e) {
            System.out.println(e);
            // The exception is kept and reported only after the drawing and the selection have
            // been restored, so the error dialog never leaves the manager without its drawing.
            error = e;
        } finally {
            if (o != null) {
                try {
                    o.close();
                } catch (IOException e) {
                }
            }
        }

        // restore the drawing
        m.setDrawing(d);

        // restore the selections
        m.selectAll(m1);
        // A failed save keeps the drawing in memory, but the file on disk may be partly written.
        if (error != null) {
            JOptionPane.showMessageDialog(this, error.toString(), "Save Drawing",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    public GFCreationTool
    createLabelTool() {
        Component c = new Label("Label");
        c.setFont(defaultHostGOFont);
        GFHostGO hostGO = new GFHostGO(c,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.Label.gif");
        return tool;
    }

    protected void
    createBottomControls() {
        Panel panel = new Panel();
        panel.setBackground(defaultAppletBackground);
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        // add your bottom controls to the panel
        initBottomControls(panel);
        // As with the top panel, the South panel is added only when initBottomControls put
        // components into it.
        if (panel.getComponentCount() > 0) {
            add("South", panel);
        }
    }

    public GFToolCategory
    createHostGOTools() {
        // Each host tool wraps a real AWT component sized by its own starting rectangle, 150 by 25
        // for single-line controls and 150 by 150 for List and TextArea.
        GFToolCategory category = new GFToolCategory("com.sydalor.gf.go.GFHostGO.gif");
        category.addTool(createSelectionTool());
        category.addTool(createButtonTool());
        category.addTool(createCheckboxTool());
        category.addTool(createChoiceTool());
        category.addTool(createLabelTool());
        category.addTool(createListTool());
        category.addTool(createScrollbarTool());
        category.addTool(createTextAreaTool());
        category.addTool(createTextFieldTool());
        return category;
    }

    protected URL
    getImageURL() {
        try {
            // getImagePath is resolved against the document base; with the default path
            // "../images/" this points one directory above the document base.
            return new URL(getDocumentBase(), this.getImagePath());
        } catch (MalformedURLException m) {
            System.out.println(m);
            // A malformed path falls back to the document base itself, so image loading still gets
            // a usable base URL.
            return this.getDocumentBase();
        }
    }

    public GFCreationTool
    lineTool() {
        GFAbstractPathGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(192, 160, 0));
        return new GFCreationTool(lineGO);
    }

    public GFToolCategory
    createSelectionTools() {
        return selectionTools();
    }

    public GFCreationTool
    createOSIButtonTool() {
        // The button object is created at the origin from an image file resolved against
        // getImageURL.
        return new GFCreationTool(new GFButtonGO(this.getImageURL(),
                "instantiationslogo.gif", 0.0f, 0.0f));
    }

    public GFCreationTool
    createTextAreaTool() {
        Component c = new TextArea();
        c.setFont(defaultHostGOFont);
        GFHostGO hostGO = new GFHostGO(c,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 150.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.TextArea.gif");
        return tool;
    }

    public void
    init() {
        if (initialized) {
            return;
        }
        // Order matters: preInit runs before the superclass init, the canvas is created before the
        // palette because createPalette asks for the manager, and the controls come last.
        this.preInit();
        super.init();
        // BorderLayout regions are used by name later: Center for the canvas, West for the
        // palette, and North, South and East for the control panels.
        this.setLayout(new BorderLayout(frameInset, frameInset));
        setBackground(defaultAppletBackground);
        createDrawing();
        createPalette();
        createControls();
        postInitializer = new HowToInitializer(this);
        initialized = true;
    }

    public GFCreationTool
    createPolylineTool() {
        return polylineTool();
    }

    protected String
    getImagePath() {
        StringBuffer p = new StringBuffer();
        // With the default getHowtoPath of "" the result is "../images/"; a subclass returning
        // "sub/" would get "sub/../images/".
        p.append(this.getHowtoPath());
        p.append("../images/");
        return p.toString();
    }

    public GFCreationTool
    createLineTool() {
        return lineTool();
    }

    protected void
    preInit() {
        // set your pre init code here
    }

    public GFCreationTool
    createDashedArrowLineTool() {
        GFLineGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(192, 160, 0));
        lineGO.setLineEnd(0,
                GFGOLineEnd.newCircle(10.0f, Color.black, Color.green));
        lineGO.setLineEnd(-1,
                GFGOLineEnd.newArrow(8.0f, 16.0f, Color.red, Color.yellow));
        // The dash array is passed directly to the line object, so every line this tool creates is
        // drawn dashed with this pattern.
        lineGO.setLineDash(new float[]{8, 3});
        GFCreationTool tool = new GFCreationTool(lineGO);
        tool.setImage("DashedArrowLineEnd.gif");
        return tool;
    }

    public GFCreationTool
    createChoiceTool() {
        Choice choice = new Choice();
        choice.setFont(defaultHostGOFont);
        for (int i = 1; i <= 10; ++i) {
            choice.addItem("Item #" + i);
        }
        // Zero based, so the choice starts showing "Item #2".
        choice.select(1);
        GFHostGO hostGO = new GFHostGO(choice,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.Choice.gif");
        return tool;
    }

    public GFConnectionTool
    polylineConnectionTool() {
        GFAbstractPathGO polylineGO = new GFPolylineGO(new Vector());
        polylineGO.setLineColor(new Color(128, 64, 192));
        GFConnectionTool tool = new GFConnectionTool(polylineGO);
        tool.setImage("com.sydalor.gf.go.GFPolylineGO.gif");
        return tool;
    }

    public GFTool
    selectionTool() {
        // With direct editing enabled, one tool chain is built once and returned on every call, so
        // every category shares it and a new editor chosen from the menu applies everywhere.
        if (isDirectEditEnabled()) {
            if (directTextEditTool == null) {
                directTextEditTool = new GFDirectTextEditTool();
                GFSelectionTool selectionTool = new GFSelectionTool();
                // The chain nests three tools: direct text edit on the outside, then selection,
                // then rubber-band selection; the value returned by the inner setSubTool is what
                // becomes the outer sub-tool.
                directTextEditTool.setSubTool(selectionTool.setSubTool(new GFRubberSelectionTool()));
            }
            return directTextEditTool;
        } else {
            GFSelectionTool selectionTool = new GFSelectionTool();
            // Without direct editing, each call builds a fresh selection tool, so every category
            // gets its own instance.
            return selectionTool.setSubTool(new GFRubberSelectionTool());
        }
    }

    public GFTool
    createZoomTool() {
        return zoomTool();
    }

    public GFCreationTool
    createEllipseTool() {
        return ellipseTool();
    }

    public GFCreationTool
    createOSIImageTool() {
        // Same image base as the button tool; only the image file differs.
        return new GFCreationTool(new GFImageGO(this.getImageURL(),
                "jkitgo.gif", 0.0f, 0.0f));
    }

    protected void
    initBottomControls(Panel panel) {
        // set your bottom controls here
    }

    protected void
    createPalette() {
        if (!createToolPalette) {
            return;
        }
        // The default image URL is set before the palette is built, so tool images named by
        // setImage in the factory methods are taken from this base.
        GFToolPaletteElement.setDefaultImageURL(this.getImageURL());
        // Calls getManager, which reads the canvas; this is why init must run createDrawing first,
        // or getCanvas would still be null.
        GFToolPalette palette = new GFToolPalette(this.getManager());
        this.initPalette(palette);
        paletteGO = new GFToolPaletteGO(palette);
        paletteCanvas = paletteGO.newDrawingCanvas();
        // The palette canvas loses its border and takes the applet background so it blends with
        // the surrounding panels.
        paletteCanvas.setBorder(null);
        paletteCanvas.setBackground(defaultAppletBackground);
        add("West", paletteCanvas);
    }

    protected MenuBar
    createMenuBar() {
        MenuBar mb = super.createMenuBar();
        // isDirectEditEnabled returns false here, so the Direct Edit menu appears only in
        // subclasses that override it to return true.
        if (this.isDirectEditEnabled()) {
            mb.add(this.createDirectEditMenu());
        }
        return mb;
    }

    public GFDrawingManager
    getManager() {
        if (manager == null) {
            // Requires the canvas set by createDrawing; before that getCanvas returns null and
            // this line throws NullPointerException.
            manager = this.getCanvas().getManager();
        }
        return manager;
    }

    protected String
    getHowtoPath() {
        return "";
    }

    protected Menu
    createDirectEditMenu() {
        Menu menu = new Menu("Direct Edit");
        MenuItem item = new MenuItem(
                "Use " + (textFieldClass == null ? (textFieldClass = classForName("java.awt.TextField")) : textFieldClass).getName());
        item.addActionListener(new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                // The null check covers a menu choice made before selectionTool has built the
                // shared direct edit tool; in that case the choice does nothing.
                if (directTextEditTool != null) {
                    directTextEditTool.setEditor(
                            new GFTextFieldEditorGO(directTextEditTool));
                }
            }
        });
        menu.add(item);
        item = new MenuItem("Use " + (swingTextFieldClass == null
                ? (swingTextFieldClass = classForName("javax.swing.JTextField")) : swingTextFieldClass).getName());
        item.addActionListener(new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                if (directTextEditTool != null) {
                    directTextEditTool.setEditor(
                            new GFJTextFieldEditorGO(directTextEditTool));
                }
            }
        });
        menu.add(item);
        item = new MenuItem(
                "Use " + (textAreaClass == null ? (textAreaClass = classForName("java.awt.TextArea")) : textAreaClass).getName());
        item.addActionListener(new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                if (directTextEditTool != null) {
                    directTextEditTool.setEditor(
                            new GFTextAreaEditorGO(directTextEditTool));
                }
            }
        });
        menu.add(item);
        item = new MenuItem("Use " + (swingTextAreaClass == null
                ? (swingTextAreaClass = classForName("javax.swing.JTextArea")) : swingTextAreaClass).getName());
        item.addActionListener(new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                if (directTextEditTool != null) {
                    directTextEditTool.setEditor(
                            new GFJTextAreaEditorGO(directTextEditTool));
                }
            }
        });
        menu.add(item);
        menu.addSeparator();
        // This last item only shows a usage hint; it has no listener, so choosing it has no
        // effect.
        item = new MenuItem(
                "Alt-Click on a GFTextGO to direct edit the text");
        menu.add(item);
        return menu;
    }

    public GFCreationTool
    roundedRectangleTool() {
        GFClosedPathGO roundedRectangleGO = new GFRoundedRectangleGO(0.0f,
                0.0f, 100.0f, 60.0f);
        roundedRectangleGO.setFillColor(new Color(128, 192, 200));
        return new GFCreationTool(roundedRectangleGO);
    }

    public void
    loadDrawing() {
        FileDialog fd = new FileDialog(this.getFrame(), "Load Drawing",
                FileDialog.LOAD);
        // As in saveDrawing, a cancelled modal dialog leaves getFile null and the method returns
        // without touching the drawing.
        fd.setFile("test.go");
        fd.show();
        if (fd.getFile() == null) {
            return;
        }
        String path = fd.getDirectory() + fd.getFile();

        GFDrawingManager m = this.getManager();
        ObjectInputStream o = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            o = new ObjectInputStream(new BufferedInputStream(in));
            // The filter built from GFDrawing.SAVED_CLASSES is installed before readObject, so a
            // class outside that pattern makes readObject throw InvalidClassException, an
            // IOException caught below.
            o.setObjectInputFilter(ObjectInputFilter.Config.createFilter(GFDrawing.SAVED_CLASSES));
            GFDrawing d = (GFDrawing) o.readObject();
            o.close();
            o = null;
            // Reached only after a successful read; on any failure the current drawing stays in
            // the manager and the error is only printed.
            m.setDrawing(d);
            m.redraw();
        } catch (IOException e) {
            e.printStackTrace(System.out);
        } catch (ClassNotFoundException e) {
            e.printStackTrace(System.out);
        } finally {
            // When the ObjectInputStream constructor itself fails, for example on a file without a
            // serialization header, o is still null and only the raw FileInputStream has to be
            // closed.
            if (o != null) {
                try {
                    o.close();
                } catch (IOException e) {
                }
            } else if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public GFConnectionTool
    createLineConnectionTool() {
        return lineConnectionTool();
    }

    public GFToolCategory
    createDecoratedLineGOTools() {

        GFToolCategory category = new GFToolCategory(
                "com.sydalor.gf.tool.CreateLines.gif");
        category.addTool(createSelectionTool());
        category.addTool(createLineTool());
        // Unlike lineGOCreationTools, this category shows lines and polylines with decorated ends
        // and dash patterns rather than connection tools.
        category.addTool(createCircleSquareLineTool());
        category.addTool(createArrowLineTool());
        category.addTool(createDashedArrowLineTool());
        category.addTool(createPolylineTool());
        category.addTool(createDashedPolylineTool());
        category.addTool(createArrowPolylineTool());
        return category;
    }

    protected void
    createDrawing() {
        // The canvas must be stored before getManager runs two lines below, because getManager
        // reads it through getCanvas.
        setCanvas(createCanvas());
        add("Center", getCanvas());
        GFDrawingManager m = this.getManager();
        // Subclasses put their starting content in the drawing here, once the canvas and manager
        // exist.
        initDrawing(m);
    }

    protected void
    initTopControls(Panel panel) {
        // set your top controls here
    }

    public GFTool
    panTool() {
        return new GFPanningGrabTool();
    }

    public GFDrawingCanvas
    getCanvas() {
        return canvas;
    }

    public GFToolCategory
    selectionTools() {
        GFToolCategory category = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");
        category.addTool(createSelectionTool());
        category.addTool(createZoomTool());
        category.addTool(createPanTool());
        return category;
    }

    public void
    start() {
        // Runs the post-initializer only on the first start after init; clearing the field stops a
        // later start from running it again.
        if (postInitializer != null) {
            postInitializer.appletStarted();
            postInitializer = null;
        }
    }

    public GFConnectionTool
    createPolylineConnectionTool() {
        return polylineConnectionTool();
    }

    protected void
    createControls() {
        // Top, bottom and right panels are each added only when their hook adds components, so by
        // default none of them appear.
        createTopControls();
        createBottomControls();
        createRightControls();
    }

    public GFCreationTool
    createCheckboxTool() {
        Component c = new Checkbox("Checkbox");
        c.setFont(defaultHostGOFont);
        GFHostGO hostGO = new GFHostGO(c,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.Checkbox.gif");
        return tool;
    }

    public GFCreationTool
    createTextFieldTool() {
        Component c = new TextField();
        c.setFont(defaultHostGOFont);
        GFHostGO hostGO = new GFHostGO(c,
                new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
        GFCreationTool tool = new GFCreationTool(hostGO);
        tool.setImage("java.awt.TextField.gif");
        return tool;
    }

    public GFCreationTool
    createArrowPolylineTool() {
        GFPolylineGO polylineGO = new GFPolylineGO(new Vector());
        polylineGO.setLineColor(new Color(0, 192, 0));
        polylineGO.setLineEnd(0,
                GFGOLineEnd.newSquare(8.0f, Color.black, Color.green));
        polylineGO.setLineEnd(-1,
                GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.blue));
        GFCreationTool tool = new GFCreationTool(polylineGO);
        tool.setImage("ArrowPolylineEnd.gif");
        return tool;
    }

    public GFCreationTool
    createDashedPolylineTool() {
        GFAbstractPathGO polylineGO = new GFPolylineGO(new Vector());
        polylineGO.setLineColor(new Color(0, 192, 0));
        // Every polyline created by this tool carries this dash array.
        polylineGO.setLineDash(new float[]{14, 4, 6, 4});
        GFCreationTool tool = new GFCreationTool(polylineGO);
        tool.setImage("DashedPolyline.gif");
        return tool;
    }

    public Component
    getComponentToPrint() {
        // Printing renders only the drawing canvas, not the palette or the control panels.
        return canvas;
    }

    protected GFDrawingCanvas
    createCanvas() {
        // A queued canvas is used for the drawing; its background is the shared
        // defaultDrawingBackground.
        GFQueuedDrawingCanvas c = new GFQueuedDrawingCanvas();
        c.setBackground(defaultDrawingBackground);
        return c;
    }

    public boolean
    isDirectEditEnabled() {
        // This one switch controls both the Direct Edit menu in createMenuBar and the shared
        // direct text edit tool in selectionTool.
        return false;
    }

    public GFCreationTool
    createCircleSquareLineTool() {
        GFLineGO lineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);
        lineGO.setLineColor(new Color(192, 160, 0));
        lineGO.setLineEnd(0,
                GFGOLineEnd.newCircle(10.0f, Color.black, Color.green));
        lineGO.setLineEnd(-1,
                GFGOLineEnd.newSquare(10.0f, Color.magenta, Color.magenta));
        GFCreationTool tool = new GFCreationTool(lineGO);
        tool.setImage("CircleSquareLineEnds.gif");
        return tool;
    }

    protected void
    createRightControls() {
        Panel panel = new Panel();
        panel.setBackground(defaultAppletBackground);
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        // add your right side controls to the panel
        initRightControls(panel);
        if (panel.getComponentCount() > 0) {
            // As with the top and bottom panels, East is used only when initRightControls added
            // something.
            add("East", panel);
        }
    }

    public boolean
    action(Event evt, Object arg) {
        // Forwards old AWT action events to the overridable three-argument hook along with the
        // cached manager.
        return this.action(evt, arg, this.getManager());
    }

    /**
     * These four fields cache the Class objects used for the Direct Edit menu labels; they stay
     * null until createDirectEditMenu first runs.
     */
    static Class textAreaClass;
    static Class textFieldClass;
    static Class swingTextAreaClass;
    static Class swingTextFieldClass;

    static Class
    classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, which
            // lets the lookup sit inside the label expressions in createDirectEditMenu.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
