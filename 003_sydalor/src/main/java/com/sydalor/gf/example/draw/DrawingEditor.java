package com.sydalor.gf.example.draw;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.example.swing.draw.BringToFrontAction;
import com.sydalor.gf.example.swing.draw.SendToBackAction;
import com.sydalor.gf.go.GFButtonGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFGOActionTool;
import com.sydalor.gf.tool.GFPolylineCornerTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.adapter.GFDefaultToolSelector;
import com.sydalor.java.osi.OSIToolkit;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Vector;

/**
 * This class is a simple drawing program that shows the concepts
 * of the jKit/GO API.  The code attempts to follow closely to
 * the interface to ensure that users can implement their own
 * Drawing program relatively easily.<p>
 * 
 * Subclasses of this program may wish to override the
 * initPalette method in order to customise the appearance
 * and functionality of the palette.
 */
public class DrawingEditor extends HowTo {
    
    //
    // Palette Management Related Instance Variables
    //
    
    protected GFDefaultToolSelector defaultToolSelector;
    protected HostGOCreationAdapter hostGOInitializer;
    protected ConnectionHandleAdapter handleListener = new ConnectionHandleAdapter();
    protected ConnectionToolAdapter connectionListener = new ConnectionToolAdapter();
 
    /**
     * This instance variable holds a sample AnimatedGO that
     * is used to show how animation is supported by jKit/GO.
     */
    public AnimatedPolylineGO animatedGO;
    
    /**
     * This variable holds a reference to a test text field that
     * can be used to adjust the scaling factor.
     */
    public TextField scaleTextField;

    /**
     * This variable holds a reference to a test <CODE>Button</CODE> that
     * can be used to adjust the scaling factor.
     */
    public Button scaleButton;
    
    /**
     * This variable holds a reference to a test <CODE>Button</CODE> that
     * can be used to group two objects.
     */
    public Button groupButton;
    
    /**
     * A check box for toggling the debug flag of the
     * drawing manager.
     */
    public Checkbox debugCheckbox;
    
    /**
     * A check box/boolean for animating the AnimatedPolylineGO
     * instances.
     */
    public Checkbox animationCheckbox = new Checkbox("Animate");
    
    /**
     * This variable holds a reference to a test <CODE>Checkbox</CODE> that
     * can be used to activate/deactivate the large palette tools.
     */
    public Checkbox largeToolsCheckbox = new Checkbox("Large Tools");

    /**
     * This variable holds a reference to a test <CODE>Checkbox</CODE> that
     * can be used to set the HostGO as live.
     */
    public Checkbox liveCheckbox = new Checkbox("Live");
    
    //
    // Drawing initialization
    //

    /**
     * This method defines a simple demo that shows most of the jKit/GO capabilities.
     */
    protected void initDrawing(GFDrawingManager manager) {
        //
        // Add an animated closed polyline.
        //
        Vector vect = new Vector();
        
        // Builds five vertices, for i = 10, 40, 70, 100, 130, each at (i, i+50): (10,60) up to
        // (130,180).
        for (int i = 10 ; i < 150; i += 30) {
            vect.addElement(new GF2DPoint(i,i+50));
        }
        animatedGO = new AnimatedPolylineGO(vect);
        
        animatedGO.makeClosed();
        animatedGO.setLineColor(Color.blue);
        manager.add(animatedGO);
        
        //
        // Add a button object showing jkitgo_ani.gif.
        //
        GFGraphicObject runner = new GFButtonGO(getImageURL(), "jkitgo_ani.gif", 10.0f, 10.0f);
        runner.addHandleListener(handleListener);
        manager.add(runner);
 
        //
        // Add a graphic object with a rotated text.  This demonstrates
        // one of the services of Java2D; the rotation only happens
        // when Java2D is enabled.
        //
        GF2DGraphicObject rotated = new GFTextGO(100.0f, 150.0f, "This text is rotated in Java2D");
        
        // Converts -45 degrees to radians (about -0.785) and pivots on (100,150), the text's own
        // position, so the text turns about where it is placed.
        if(isJava2DEnabled)
            rotated.rotate(-45f*(float)Math.PI/180f, 100, 150);
         
        manager.add(rotated);
    } // end initDrawing method
    
    /**
     * An overridden method that returns true for this Drawing
     * Editor.
     */
    public boolean isDirectEditEnabled() {
        return true;
    } // end isDirectEditEnabled method

    //
    // GFGraphicObjects initialization
    // 
 
    public void loadDrawing() {
        // The superclass load replaces the layer's children, so animatedGO would otherwise still
        // refer to an object no longer in the drawing.
        super.loadDrawing();
        // overwrite animatedGO

        for (Object next : getManager().getActiveLayer().getChildren()) {
            if (next instanceof AnimatedPolylineGO) {
                if (animatedGO != null)
                    animatedGO.stopAnimation();
                animatedGO = (AnimatedPolylineGO)next;
                
                // Each earlier one is stopped as the next is found, so only the last one found,
                // the one the field holds, keeps animating when the box is checked.
                if (animationCheckbox.getState() == true)
                    animatedGO.startAnimation();
            } else if (next instanceof GFHostGO) {
                // With several host objects, the checkbox ends up showing the state of the last
                // one in child order.
                liveCheckbox.setState(((GFHostGO)next).getHostEventsEnabled());
            }
        }
    } // end loadDrawing method

    public void start() {
        //
        // Start the animation of the polyline if enabled.
        //
        super.start();
        // animatedGO must already be set by initDrawing or loadDrawing, or this throws
        // NullPointerException.
        if (animationCheckbox.getState() == true)
            animatedGO.startAnimation();
    } // end start method

    public static void main(String Args[]) {
        DrawingEditor de = new DrawingEditor();
        OSIExampleFrame osiFrame = new OSIExampleFrame(de, de.getClass().getName(), 550, 350);
    } // end main method

    //        
    // Palette services
    //
 
    public GFCreationTool createEllipseTool() {
        GFCreationTool result = super.createEllipseTool();
        
        result.setCreationHandle(GFCreationTool.default2DTranslateHandle);
        ((GFEllipseGO)result.getPrototype()).reshape(0, 0, 70, 40);
        return result;
    } // end createEllipseTool method
 
    /**
     * Override the init method.  Used to attach a listener
     * to the palette so that we can react to specific changes.
     */
    public void initPalette(GFToolPalette thePalette) {
        //
        // Add listeners to the palette so we can handle
        // tool palette events.  This allows adaptive
        // behaviour that is not normally supported by
        // the tool.
        // 
        defaultToolSelector = new GFDefaultToolSelector(thePalette);
        // The adapter reads the checkbox each time an object is created, so later toggles affect
        // new host objects without rebuilding the palette.
        hostGOInitializer = new HostGOCreationAdapter(liveCheckbox);
  
        //
        // Now, tweak the palette just a little bit.
        // 
        GFToolCategory srcCategory = createSelectionTools();
        
        
        srcCategory.addTool(
            new GFGOActionTool(new BringToFrontAction(), "com.sydalor.gf.tool.BringToFront.gif"));
        srcCategory.addTool(
            new GFGOActionTool(new SendToBackAction(), "com.sydalor.gf.tool.SendToBack.gif"));
        srcCategory.addTool(new GFPolylineCornerTool());
        thePalette.addCategory(srcCategory);
        
        //
        // Try tweaking functionality of existing tools.
        //
        srcCategory = createShapeGOTools();
        
        Vector list = srcCategory.getTools();
        for (int i = 0; i < list.size(); i++) {
            if (list.elementAt(i) instanceof GFCreationTool) {
                GFCreationTool ceTool = (GFCreationTool) list.elementAt(i);
                //
                // Only creation tools get the listeners,
                // so we have to do the test.
                //
                ceTool.addToolListener(defaultToolSelector);
                ceTool.addCreationToolListener(handleListener);
            }
        }
        thePalette.addCategory(srcCategory);
  
        //
        // Hook the default tool selector into the DecoratedLineGO tools
        //
        srcCategory = createDecoratedLineGOTools();
        list = srcCategory.getTools();
        for (int i = 0; i < list.size(); i++) {
                if (list.elementAt(i) instanceof GFCreationTool) {
                    GFCreationTool ceTool = (GFCreationTool) list.elementAt(i);
                    //
                    // Only creation tools get the listener,
                    // so we have to do the test.
                    //
                    ceTool.addToolListener(defaultToolSelector);
                }
            }
        thePalette.addCategory(srcCategory);
  
        //
        // Add the connection tools
        //
        srcCategory = createConnectionTools();
        list = srcCategory.getTools();
        for (int i = 0; i < list.size(); i++) {
            if (list.elementAt(i) instanceof GFConnectionTool) {
                GFConnectionTool ceTool = (GFConnectionTool) list.elementAt(i);
                //
                // Only connection tools get the listeners,
                // so we have to do the test.
                //
                ceTool.addToolListener(defaultToolSelector);
                ceTool.addConnectionToolListener(connectionListener);
            }
        }
        thePalette.addCategory(srcCategory);
 
        //
        // Finally, a last category example.  This one tweaks the HostGO
        // category from the base class in order to attach the
        // HostGO initializer to its creation tools.
        //
        GFToolCategory theCategory = createHostGOTools();
        Vector oldButtonTools = theCategory.getTools();
        for (int i = 0; i < oldButtonTools.size(); i++) {
            if (oldButtonTools.elementAt(i) instanceof GFCreationTool) {
                GFCreationTool ceTool = (GFCreationTool) oldButtonTools.
                                    elementAt(i);
                //
                // Only creation tools get the listeners,
                // so we have to do the test.
                //
                ceTool.addToolListener(defaultToolSelector);
                // The host initializer lets new host objects take the current Live setting, the
                // same rule action applies to existing ones.
                ceTool.addCreationToolListener(hostGOInitializer);
                ceTool.addCreationToolListener(handleListener);
            }
        }
        thePalette.addCategory(theCategory);
    } // end initPalette method
 
    protected void createDrawing() {
        Panel drawingPanel = new Panel();
        drawingPanel.setLayout(new BorderLayout());
        
        setCanvas(createCanvas());
        drawingPanel.add("Center", getCanvas());
        add("Center", drawingPanel);
        
        // The canvas must be set before the drawing is populated through the manager.
        initDrawing(getManager());
    } // end createDrawing method
 
    public void stop() {
        // Unlike start, this does not call the superclass method.
        animatedGO.stopAnimation();
    } // end stop method
    
    //
    // Control initialization
    
    protected void initTopControls(Panel topPanel) {
        scaleTextField = new TextField("1.0", 10);
        // This listener keeps the field showing the current scale whenever the transform changes.
        manager.addTransformListener(new ScaleFieldAdapter(scaleTextField));
        topPanel.add(scaleTextField);
        
        scaleButton = new Button("Set Scale");
        topPanel.add(scaleButton);
        
        // Animation and Live both start enabled. start and new host objects read these states.
        animationCheckbox.setState(true);
        topPanel.add(animationCheckbox);
        topPanel.add(largeToolsCheckbox);
        liveCheckbox.setState(true);
        topPanel.add(liveCheckbox);
        
        // Created but not added to the panel.
        groupButton = new Button("Group/Ungroup");
        
        debugCheckbox = new Checkbox("Debug");
    } // end initTopControls
 
    // 
    // AWT Event handling.
    //
 
    /**
     * This method is used to handle various AWT events that
     * are interesting for the DrawingEditor.
     */
    public boolean action(Event evt, Object wHat) {
        if ((evt.target == scaleButton)||(evt.target == scaleTextField)) {
            // Non-numeric text makes the Float constructor throw NumberFormatException, which is
            // caught and reported. The same factor is used for both axes, centred on the world port.
            try {
            Float scaleFactor =
                new Float(scaleTextField.getText());
            manager.setWorld2ViewCentered(manager.
                        getWorldPort().center(),
                        scaleFactor.floatValue(),
                        scaleFactor.floatValue());
            manager.redraw();
            } catch (NumberFormatException e) {
                System.err.println("Invalid scale factor: " + scaleTextField.getText());
            }
        }
        if (evt.target == groupButton) {
            // Two or more selected objects are grouped. Zero or one selected object takes the
            // ungroup path.
            if (manager.getSelectedGOs().size() > 1) {
                manager.groupSelection();
                manager.redraw();
            } else {
                manager.ungroupSelection();
                manager.redraw();
            }
        }
        if (evt.target == debugCheckbox)
            manager.debug = debugCheckbox.getState();
        if (evt.target == animationCheckbox) {
            if (animationCheckbox.getState()) {
                animatedGO.startAnimation();
            } else {
                animatedGO.stopAnimation();
            }
        }
        if (evt.target == largeToolsCheckbox) {
            if (largeToolsCheckbox.getState()) {
                // The palette canvas side is twice the tool side plus one: 2*35+1 = 71 here,
                // 2*19+1 = 39 below.
                paletteGO.setToolSize(35, 35);
                paletteCanvas.setPreferredSize(new Dimension(71, 71));
            } else {
                paletteGO.setToolSize(19, 19);
                paletteCanvas.setPreferredSize(new Dimension(39, 39));
            }
            // Re-lays out the container so the new preferred palette size takes effect.
            OSIToolkit.validate(this);
        }
        if (evt.target == liveCheckbox) {
            for (Object next : manager.getChildren()) {
                 // Live means host events on and tool events off. The two flags are always set
                 // opposite.
                 if (next instanceof GFHostGO) {
                    ((GFHostGO)next).setToolEventsEnabled(
                                !liveCheckbox.getState());
                     ((GFHostGO)next).setHostEventsEnabled(
                                liveCheckbox.getState());
                 }
            }
        }
        // Returns true for every action event, so under the AWT 1.0 event model none of them
        // propagate to the parent container.
        return true;
    } // end action method
} // end class DrawingEditor
