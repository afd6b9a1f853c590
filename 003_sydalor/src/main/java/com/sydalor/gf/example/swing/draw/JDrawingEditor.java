package com.sydalor.gf.example.swing.draw;

import com.sydalor.base.example.swing.OSIExampleJFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.swing.GFJHowTo;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFButtonGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFGOActionTool;
import com.sydalor.gf.tool.GFHoverTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.adapter.GFDefaultToolSelector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A larger drawing package that exercises more functionality.
 * It is a basic vector drawing package with more features added
 * in.  It also serves as a large test case for GraphicsFramework
 */
public class JDrawingEditor extends GFJHowTo {
  // controls

  public JTextField     scaleTextField;
  public JButton        scaleButton;
  public JButton        groupButton;
  public JCheckBox      debugCheckbox;
  public AnimatedPolylineGO     animatedGO;
  public JCheckBox      animationCheckbox = new JCheckBox("Animate");
  public JCheckBox      largeToolsCheckbox = new JCheckBox("Large Tools");
  public JCheckBox      liveCheckbox = new JCheckBox("Live");

  // performs palette tool selection
  protected GFDefaultToolSelector defaultToolSelector;
  // adds behavior and graphics when the Tool is complete
  protected HostGOCreationAdapter hostGOInitializer;
  // listens and sets the right connection points for connections
  protected ConnectionHandleAdapter handleListener = new ConnectionHandleAdapter();
  protected ConnectionToolAdapter connectionListener = new ConnectionToolAdapter();
  // hover field to show tool names at the bottom of the screen
  protected JTextField statusField = new JTextField();
  // menu items for testing
  protected Menu testMenu = new Menu("Test", true);
  protected MenuItem addAWTMenuItem = new MenuItem("Add AWT Components");
  protected MenuItem addSwingMenuItem = new MenuItem("Add Swing Components");

/**
 * Returns true if the event was processed and false if it was not.
 *
 * @param  evt  java.awt.event.ActionEvent
 */
public boolean menuItemAction(ActionEvent evt) {
  // Only the two test menu items are handled here; every other event goes to the superclass, whose
  // result is returned.
  if ((evt.getSource() == addAWTMenuItem) ) {
    testAddAWTComponents();
    return true;
  } else if (evt.getSource() == addSwingMenuItem) {
    testAddSwingComponents();
    return true;
  } else
    return super.menuItemAction(evt);
}

 public void testAddAWTComponents() {
    Random rand = new Random();
    // Hosts land at random spots in the middle three quarters of the world port. For example, a
    // port at 0,0 of 400 by 300 gives an area at 50,37 of 300 by 225.
    GF2DRectangle bounds = manager.getWorldPort();
    GF2DRectangle area = new GF2DRectangle(bounds.x+bounds.width/8, 
  					   bounds.y+bounds.height/8,
  					   3*bounds.width/4,
  					   3*bounds.height/4);
 
  // the AWT host tools are in the next to last category
  Enumeration e = ((GFToolCategory)palette.getCategories().
    elementAt(palette.getCategories().size()-2)).
  getTools().elements();
  // This depends on initPalette adding the AWT host category second to last. The cast assumes
  // every creation tool in it builds a GFHostGO.
  while (e.hasMoreElements()) {
    Object nxt = e.nextElement();
    if (nxt instanceof GFCreationTool) {
      GFHostGO go = (GFHostGO)((GFCreationTool)nxt).getPrototype().copyForCreation();
      // initialize the location and size.
      go.translateCenter(area.x+area.width*rand.nextFloat(),
        area.y+area.height*rand.nextFloat());
      // mark the desired size so we know that things fit
      GFAbstractPathGO desiredSize = new GFRectangleGO(go.displayBox());
      // The green outline records the copy's box before it is added, so any later size change
      // shows against it.
      desiredSize.setLineColor(Color.green);
      manager.add(desiredSize);

      manager.add(go);
    }
  }
}

protected void initTopControls(JPanel topPanel) {

      scaleTextField = new JTextField("1.0", 10);
      manager.addTransformListener(new ScaleFieldAdapter(scaleTextField));
      ActionListener setScale = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          // Empty or non-numeric text is reported and leaves the scale as it is. The same value
          // scales both axes, centred on the current world port.
          try {
          float newScale = new Float(scaleTextField.getText()).floatValue();
	  manager.setWorld2ViewCentered(manager.getWorldPort().center(), newScale, newScale);
	  manager.redraw();
          } catch (NumberFormatException e) {
            System.err.println("Invalid scale factor: " + scaleTextField.getText());
          }
        }};
      scaleTextField.addActionListener(setScale);
      topPanel.add(scaleTextField);

      scaleButton = new JButton("Set Scale");
      // This button does the same as pressing Enter in the field.
      scaleButton.addActionListener(setScale);
      topPanel.add(scaleButton);

      // Selected at start so that start() runs the animation.
      animationCheckbox.setSelected(true);
      animationCheckbox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          if (animationCheckbox.isSelected())
	    animatedGO.startAnimation();
	  else
	    animatedGO.stopAnimation();
        }});
      topPanel.add(animationCheckbox);

      largeToolsCheckbox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
	  if (largeToolsCheckbox.isSelected()) { 
            // Each canvas size is twice the tool size plus one: 2*35+1 = 71 and 2*19+1 = 39.
            paletteGO.setToolSize(35,35);
            paletteCanvas.setPreferredSize(new Dimension(71, 71));
          } else {
            paletteGO.setToolSize(19,19);
            paletteCanvas.setPreferredSize(new Dimension(39, 39));
          }
          // The new preferred size only takes effect after layout is validated.
          example.validate();
        }});
      topPanel.add(largeToolsCheckbox);

      liveCheckbox.setSelected(true);
      liveCheckbox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
	  // In live mode hosts get their own events and tool events are off; otherwise the reverse.
	  // Only direct children of the manager are visited.
	  for (Object nxtGO : manager.getChildren()) {
	    if (nxtGO instanceof GFHostGO) {
	      GFHostGO nxtHost = (GFHostGO)nxtGO;
	      nxtHost.setToolEventsEnabled(!liveCheckbox.isSelected());
	      nxtHost.setHostEventsEnabled(liveCheckbox.isSelected());
	    }
	  } 
	}});
      topPanel.add(liveCheckbox);

      groupButton = new JButton("Group/Ungroup");
      groupButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
	  // With more than one object selected this groups them; with one or none it ungroups instead.
	  if (manager.getSelectedGOs().size() > 1) {
	    manager.groupSelection();
	    manager.redraw();
	  } else {
	    manager.ungroupSelection();
	    manager.redraw();
	  }

        }});
      topPanel.add(groupButton);

}
/**
 * Start the animation if it is enabled.
 */
public void start() {
      super.start();
      if (animationCheckbox.isSelected())
	    animatedGO.startAnimation();
}

/**
 * Open a frame window with an example inside.
 *
 * @param    args          not used
 */
static public void main(String[] args) {
    JDrawingEditor hieracyHowTo = new JDrawingEditor();
    new OSIExampleJFrame(hieracyHowTo,
      hieracyHowTo.getClass().getName(),
      550, 350);
  }
  /**
   *  Defines a custom tool for creating ellipses instead of using
   *  the GFCreationTool's default settings.  The 2D translate
   *  handle is used to size the objects.
   *
   *  @return   an initialized elliptical creation tool
   */
  public GFCreationTool createEllipseTool() {
    GFCreationTool outTool = super.createEllipseTool();
    // New ellipses are sized by dragging the translate handle, starting from a 70 by 40 prototype.
    outTool.setCreationHandle(GFCreationTool.default2DTranslateHandle);
    ((GFEllipseGO)outTool.getPrototype()).reshape(0,0, 70, 40);
    return outTool;
  }
  /**
   * Stop the animation.
   */
  public void stop() {
        animatedGO.stopAnimation();
  }
  protected MenuBar createMenuBar() {
    MenuBar mb = super.createMenuBar();
    return mb;
  }

 public void testAddSwingComponents() {
    Random rand = new Random();
    GF2DRectangle bounds = manager.getWorldPort();
    GF2DRectangle area = new GF2DRectangle(bounds.x+bounds.width/8, 
  					   bounds.y+bounds.height/8,
  					   3*bounds.width/4,
  					   3*bounds.height/4);
 
  // the Swing host tools are in the last category
  Enumeration e = ((GFToolCategory)palette.getCategories().lastElement()).
  getTools().elements();
  // This depends on initPalette adding the Swing host category last. The cast assumes each
  // creation tool builds a GFHostGO.
  while (e.hasMoreElements()) {
    Object nxt = e.nextElement();
    if (nxt instanceof GFCreationTool) {
      GFHostGO go = (GFHostGO)((GFCreationTool)nxt).getPrototype().copyForCreation();
      // initialize the location and size.
      go.translateCenter(area.x+area.width*rand.nextFloat(),
        area.y+area.height*rand.nextFloat());
      // mark the desired size so we know that things fit
      GFAbstractPathGO desiredSize = new GFRectangleGO(go.displayBox());
      desiredSize.setLineColor(Color.green);
      manager.add(desiredSize);

      manager.add(go);
    }
  }
}

  protected void createBottomControls() { 

	  statusField.setEditable(false);
          statusField.setBackground(defaultAppletBackground);
	  statusField.setText("Status Bar");
          getContentPane().add("South", statusField);

  }
  protected String getHowtoPath() { return "../../howto/"; }
  protected void initDrawing(GFDrawingManager manager) {
    Vector pointList = new Vector();
    // This gives five points: (10,60), (40,90), (70,120), (100,150), (130,180).
    for (int i = 10; i < 150; i += 30) {
      pointList.addElement(new GF2DPoint(i, i+50));
    }
    animatedGO = new AnimatedPolylineGO(pointList);
    animatedGO.makeClosed();
    animatedGO.setLineColor(Color.blue);
    manager.add(animatedGO);
    
    GFGraphicObject button = new GFButtonGO(getImageURL(), "jkitgo_ani.gif", 10, 10);
    button.addHandleListener(handleListener);
    manager.add(button);
    
    GF2DGraphicObject text = new GFTextGO(100,150, "This text is rotated in Java2D");
    // Without Java2D the text is added unrotated. The angle is -PI/4 radians.
    if (isJava2DEnabled)
      // rotate a quarter turn counter-clockwise around the text origin
      text.rotate(-(float)Math.PI/4, 100,150);
    manager.add(text);
  }
  public boolean isDirectEditEnabled() { return true; }
protected void createDrawing() {
  // setup our "contentPane"
  Container contentPane = new javax.swing.JPanel();
  ((JPanel)contentPane).setLayout(new BorderLayout());

  // generate a canvas for ourselves or our children to use  
  setCanvas(createCanvas());
  ((JPanel)contentPane).add("Center", getCanvas());
  
  getContentPane().add("Center", contentPane);

  // create some objects to test our canvas manager
  initDrawing(getManager());
}

public void initPalette(GFToolPalette palette) {
  // The selector and initializer must exist before the loops below register them on tools.
  this.defaultToolSelector = new GFDefaultToolSelector(palette);
  this.hostGOInitializer = new HostGOCreationAdapter(liveCheckbox);

  GFToolCategory selection = createSelectionTools();
  selection.addTool(new GFGOActionTool(new BringToFrontAction(), "com.sydalor.gf.tool.BringToFront.gif"));
  selection.addTool(new GFGOActionTool(new SendToBackAction(), "com.sydalor.gf.tool.SendToBack.gif"));

  palette.addCategory(selection);
  
  GFToolCategory shape = createShapeGOTools();
  // register listener
  Vector v = shape.getTools();
  // Only creation tools get listeners; shape tools also report to the connection handle listener.
  for (int i=0; i < v.size(); i++) {
    if (v.elementAt(i) instanceof GFCreationTool) {
      ((GFCreationTool)v.elementAt(i)).addToolListener(this.defaultToolSelector);
      ((GFCreationTool)v.elementAt(i)).addCreationToolListener(this.handleListener);
    }
  }
  palette.addCategory(shape);

  GFToolCategory lines = createDecoratedLineGOTools();
  // register listener
  v = lines.getTools();
  // Line tools get only the palette selector.
  for (int i=0; i < v.size(); i++) {
    if (v.elementAt(i) instanceof GFCreationTool) {
      ((GFCreationTool)v.elementAt(i)).addToolListener(this.defaultToolSelector);
    }
  }
  palette.addCategory(lines);

  GFToolCategory conns = createConnectionTools();
  // register listener
  v = conns.getTools();
  for (int i=0; i < v.size(); i++) {
    if (v.elementAt(i) instanceof GFConnectionTool) {
      ((GFConnectionTool)v.elementAt(i)).addToolListener(this.defaultToolSelector);
      ((GFConnectionTool)v.elementAt(i)).addConnectionToolListener(this.connectionListener);
    }
  }
  palette.addCategory(conns);

  GFToolCategory hosts = createHostGOTools();
  // register listener
  v = hosts.getTools();
  for (int i=0; i < v.size(); i++) {
    if (v.elementAt(i) instanceof GFCreationTool) {
      GFCreationTool gi = (GFCreationTool)v.elementAt(i);
      gi.addToolListener(this.defaultToolSelector);
      gi.addCreationToolListener(this.hostGOInitializer);
      gi.addCreationToolListener(this.handleListener);
    }
  }
  // Host categories must stay second to last and last, because the test menu actions find them by
  // position.
  palette.addCategory(hosts);

  GFToolCategory swingHosts = createSwingHostGOTools();
  // register listener
  v = swingHosts.getTools();
  for (int i=0; i < v.size(); i++) {
    if (v.elementAt(i) instanceof GFCreationTool) {
      GFCreationTool gi = (GFCreationTool)v.elementAt(i);
      gi.addToolListener(this.defaultToolSelector);
      gi.addCreationToolListener(this.hostGOInitializer);
      gi.addCreationToolListener(this.handleListener);
    }
  }
  palette.addCategory(swingHosts);
  
  // register hover listener
  GFHoverTool hoverTool = new GFHoverTool();
  hoverTool.addHoverListener(new HoverAdapter(this.statusField));
  // append our hover behavior to the end of each tool's sub-tool chain
  for (Enumeration e = palette.getCategories().elements(); e.hasMoreElements();) {
    for (Enumeration f = ((GFToolCategory)e.nextElement()).getTools().elements(); f.hasMoreElements();) {
      GFTool nextTool = (GFTool)f.nextElement();
      while (nextTool != hoverTool) {
        if (nextTool.getSubTool() == null) {
          nextTool.setSubTool(hoverTool);
        }
        nextTool = nextTool.getSubTool();
      }
    }
  }
}
  protected Menu createTestMenu() {
    // The items are handled in menuItemAction.
    this.testMenu.add(this.addAWTMenuItem);
    this.testMenu.add(this.addSwingMenuItem);
    return this.testMenu;
 } 
}
