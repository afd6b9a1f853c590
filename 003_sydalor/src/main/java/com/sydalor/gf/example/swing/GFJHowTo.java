package com.sydalor.gf.example.swing;

import com.sydalor.base.example.swing.OSIExampleJApplet;
import com.sydalor.base.example.swing.OSIExampleJFrame;
import com.sydalor.base.lang.OSIPlatform;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFQueuedDrawingCanvas;
import com.sydalor.gf.base.event.GFDisplayListener;
import com.sydalor.gf.base.geometry.GF2DRectangle;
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
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

////////////////////////////////////////////////////////////
//
// GFJHowTo
//
// This is the common runtime for the GF sample programs.
// Because each of the examples has a similar structure,
// most of the logic for the runtime is shared. Where 
// differences exist, we create a method that convenient applets
// can override: initTopControls, initRightControls,
// initBottomControls, etc. Advanced programmers can override
// any of these methods, e.g. createMenuBar, createControls, etc.
//
public class GFJHowTo extends GFExampleJApplet {

/////////////
// Statics
/////////////
protected static Color defaultDrawingBackground = new Color(255, 255, 224);
protected static Color defaultAppletBackground = Color.lightGray;
protected static Font defaultHostGOFont = new Font("Helvetica", Font.PLAIN, 12);
protected int frameInset = 0;
protected boolean createToolPalette = true;

//////////////////////
// Instance Variables
//////////////////////
public GFDrawingCanvas canvas;
public GFDrawingManager manager;
protected boolean initialized = false;
protected HowToInitializer postInitializer;
public GFToolPalette palette;
public GFToolPaletteGO paletteGO;
public GFDrawingCanvas paletteCanvas;
protected GFDirectTextEditTool directTextEditTool;
protected MenuItem loadDrawingMenuItem = new MenuItem("Load Drawing");
protected MenuItem saveDrawingMenuItem = new MenuItem("Save Drawing");

static {
		if (OSIPlatform.isJava2DSupported()) {
			// Get the shared Java2D event callback object (or null).
			try {
				Class<?> graphicsClass = Class.forName("com.sydalor.gf.base.GFGraphics2D");
				Field declaredField = graphicsClass.getDeclaredField("defaultDisplayListener");
			  	GFDrawingManager.defaultDisplayListener = (GFDisplayListener)declaredField.get(null);
				isJava2DEnabled = true;
			} catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | SecurityException e) {
				isJava2DEnabled = false;
			}
		}
}

/**
 * Creates a default list tool.
 * <pre><code>
 * 	static GFCreationTool listTool()
 * {
 * 	List list;
 * 	int i;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	list = new List();
 * 	list.setBackground(Color.white);
 * 	list.setFont(defaultHostGOFont);
 * 	for (i = 1; i <= 10; i++)
 * 		list.addItem("Item #" + i);
 * 	list.select(1);
 * 	hostGO = new GFHostGO(list, new GF2DRectangle(0f, 0f, 150f, 150f));
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.List.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createListTool()  {
	List list;
	int i;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	list = new List();
	list.setBackground(Color.white);
	list.setFont(defaultHostGOFont);
	for (i = 1; i <= 10; i++)
		list.addItem("Item #" + i);
	list.select(1);
	hostGO = new GFHostGO(list, new GF2DRectangle(0.0f, 0.0f, 150.0f, 150.0f));
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.List.gif");
	return tool;
}
protected void createTopControls() {
	JPanel panel;
	
	panel = new JPanel();
	panel.setBackground(defaultAppletBackground);
	panel.setLayout(new FlowLayout(FlowLayout.CENTER));
	initTopControls(panel);
	if (panel.getComponentCount() > 0) getContentPane().add("North", panel);
}
public GFToolCategory createLineGOTools() { return lineGOCreationTools(); }
/**
 * Creates a default line tool.
 * <pre><code>
 * 	static GFConnectionTool lineConnectionTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	GFConnectionTool tool;
 * 
 * 	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
 * 	pathGO.setLineColor(new Color(64, 160, 220));
 * 
 * 	tool = new GFConnectionTool(pathGO);
 * 	tool.setImage("com.sydalor.gf.go.GFLineGO.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFConnectionTool lineConnectionTool() {
	GFAbstractPathGO pathGO;
	GFConnectionTool tool;

	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
	pathGO.setLineColor(new Color(64, 160, 220));

	tool = new GFConnectionTool(pathGO);
	tool.setImage("com.sydalor.gf.go.GFLineGO.gif");
	return tool;
}
public GFToolCategory createShapeGOTools() { return goCreationTools(); }
public static void main(String[] args) {
	GFJHowTo applet;

	applet = new GFJHowTo();
	new OSIExampleJFrame(applet, applet.getClass().getName(), 550, 350);
}
/**
 * Creates a default rectangle tool.
 */
public GFCreationTool rectangleTool() {
	GFClosedPathGO pathGO;
	
	pathGO = new GFRectangleGO(0f, 0f, 10f, 10f);
	pathGO.setFillColor(new Color(255, 255, 160));
	return new GFCreationTool(pathGO);
}
public Insets insets() { return new Insets(frameInset, frameInset, frameInset, frameInset); }
public GFCreationTool createRectangleTool() { return rectangleTool(); }
protected Menu createFileMenu()  {
	fileMenu.add(loadDrawingMenuItem);
	fileMenu.add(saveDrawingMenuItem);
	fileMenu.addSeparator();
	return super.createFileMenu();
}
public GFTool createSelectionTool()  { return selectionTool(); }
/**
 * Creates a default scrollbar tool.
 * <pre><code>
 * 	static GFCreationTool createJScrollBarTool()
 * {
 * 	JScrollBar scrollbar;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	scrollbar = new JScrollBar();
 * 	scrollbar.setBackground(Color.lightGray);
 * 	scrollbar.setFont(defaultHostGOFont);
 * 	scrollbar.setValues(50, 1, 1, 100);
 * 	scrollbar.setBlockIncrement(10);
 * 	hostGO = new GFHostGO(scrollbar, new GF2DRectangle(0f, 0f, 25f, 150f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Scrollbar.gif");
 * 	return tool;
 * }
 </code></pre>
*/
public GFCreationTool createJScrollBarTool()  {
JScrollBar scrollbar;
GFHostGO hostGO;
GFCreationTool tool;

scrollbar = new JScrollBar();
scrollbar.setBackground(Color.lightGray);
scrollbar.setFont(GFJHowTo.defaultHostGOFont);
scrollbar.setValues(50, 1, 1, 100);
scrollbar.setBlockIncrement(10);
hostGO = new GFHostGO(scrollbar, new GF2DRectangle(0.0f, 0.0f, 25.0f, 150.0f));

tool = new GFCreationTool(hostGO);
tool.setImage("java.awt.Scrollbar.gif");
return tool;
}
public GFCreationTool createRoundedRectangleTool() { return roundedRectangleTool(); }
/**
 * Creates a default arrow line GO tool.
 * <pre><code>
 * 	static GFConnectionTool arrowLineConnectionTool()
 * {
 * 	GFLineGO line;
 * 	GFConnectionTool tool;
 * 	
 * 	line = new GFLineGO(0f, 0f, 0f, 0f);
 * 	line.setLineColor(new Color(64, 160, 220));
 * 	line.setLineEnd(0, GFGOLineEnd.newCircle(8f, Color.black, Color.black));
 * 	line.setLineEnd(-1, GFGOLineEnd.newArrow(12f, 14f, Color.red, Color.pink));
 * 	tool = new GFConnectionTool(line);
 * 	tool.setImage("ArrowLineEnd.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFConnectionTool createArrowLineConnectionTool() {
	GFLineGO pathGO;
	GFConnectionTool tool;

	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
	pathGO.setLineColor(new Color(64, 160, 220));
	pathGO.setLineEnd(0, GFGOLineEnd.newCircle(8f, Color.black, Color.black));
	pathGO.setLineEnd(-1, GFGOLineEnd.newArrow(12f, 14f, Color.red, Color.pink));

	tool = new GFConnectionTool(pathGO);
	tool.setImage("ArrowLineEnd.gif");
	return tool;
}
/**
 * Creates a default button tool.
 * <pre><code>
 * 	static GFCreationTool buttonTool()
 * {
 * 	Button button;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	button = new Button("Button");
 * 	button.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(button, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Button.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createButtonTool() {
	Button button;
	GFHostGO hostGO;
	GFCreationTool tool;

	button = new Button("Button");
	button.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(button, new GF2DRectangle(0f, 0f, 150f, 25f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Button.gif");
	return tool;
}
public GFTool createPanTool()  { return panTool(); }
/**
 * Creates a default ellipse tool.
 */
public GFCreationTool ellipseTool() {
	GFClosedPathGO pathGO;
	
	pathGO = new GFEllipseGO(0f, 0f, 0f, 0f);
	pathGO.setFillColor(new Color(241, 205, 236));
	return new GFCreationTool(pathGO);
}
/**
 * Creates the Swing host GO tool category.
 */
public GFToolCategory createSwingHostGOTools()  {
	GFToolCategory category;
	
	category = new GFToolCategory("Swing.gif");
	category.addTool(createSelectionTool());
	category.addTool(createJButtonTool());
	category.addTool(createJCheckBoxTool());
	category.addTool(createJComboBoxTool());
	category.addTool(createJLabelTool());
	category.addTool(createJListTool());
	category.addTool(createJScrollBarTool());
	category.addTool(createJTextAreaTool());
	category.addTool(createJTextFieldTool());
	category.addTool(createJInternalFrameTool());
	return category;
}
/**
 * Creates a default gold arrow line GO tool.
 * <pre><code>
 * 	static GFCreationTool arrowLineTool()
 * {
 * 	GFLineGO line;
 * 	GFCreationTool tool;
 * 	
 * 	line = new GFLineGO(0f, 0f, 0f, 0f);
 * 	line.setLineColor(new Color(192, 160, 0));
 * 	line.setLineEnd(0, GFGOLineEnd.newDiamond(12f, 10f, Color.black, Color.red));
 * 	line.setLineEnd(-1, GFGOLineEnd.newArrow(8f, 16f, Color.blue, Color.blue));
 * 	tool = new GFCreationTool(line);
 * 	tool.setImage("ArrowLineEnd.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createArrowLineTool() {
	GFLineGO line;
	GFCreationTool tool;

	line = new GFLineGO(0f, 0f, 0f, 0f);
	line.setLineColor(new Color(192, 160, 0));
	line.setLineEnd(0, GFGOLineEnd.newDiamond(12f, 10f, Color.black, Color.red));
	line.setLineEnd(-1, GFGOLineEnd.newArrow(8f, 16f, Color.blue, Color.blue));
	tool = new GFCreationTool(line);
	tool.setImage("ArrowLineEnd.gif");
	return tool;
}
/**
 * Creates a default JInternalFrame tool.
 */
public GFCreationTool createJInternalFrameTool()  {
	JInternalFrame frame;
	
	frame = new JInternalFrame("JInternalFrame");
	return  new GFCreationTool(new GFHostGO(frame, new GF2DRectangle(0.0f, 0.0f, 300.0f, 250.0f)));
}
public void saveDrawing() {
	FileDialog fileDialog = new FileDialog(getFrame(), "Save Drawing", FileDialog.SAVE);
	fileDialog.setFile("test.go");
	fileDialog.show();
	if (fileDialog.getFile() == null) return;
	String pathName = fileDialog.getDirectory();
	String fileName = fileDialog.getFile();
	fileName = pathName + fileName;		
	GFDrawingManager manager = getManager();
	Set selectedGOs = manager.getSelectedGOs();		// memorize selected GOs
	manager.unselectAll();
	GFDrawing drawing = manager.getDrawing();
	manager.releaseDrawing();
	ObjectOutputStream s = null;
	IOException error = null;
	try {
		s = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(fileName)));	
		s.writeObject(drawing);
		s.flush();
		s.close();
		s = null;
	} catch (IOException ex) { System.out.println(ex); error = ex;
	} finally {
		if (s != null) try { s.close();
		} catch (IOException ex1) { }
	}
	manager.setDrawing(drawing);
	manager.selectAll(selectedGOs);	 // restore selected GOs
	if (error != null)
		JOptionPane.showMessageDialog(this, error.toString(), "Save Drawing", JOptionPane.ERROR_MESSAGE);
}
/**
 * Creates a default label tool.
 <pre><code>
 * 	static GFCreationTool labelTool()
 * {
 * 	Label label;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	label = new Label("Label");
 * 	label.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(label, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Label.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createLabelTool() {
	Label label;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	label = new Label("Label");
	label.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(label, new GF2DRectangle(0f, 0f, 150f, 25f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Label.gif");
	return tool;
}
protected void createBottomControls() {
	JPanel panel;
	
	panel = new JPanel();
	panel.setBackground(defaultAppletBackground);
	panel.setLayout(new FlowLayout(FlowLayout.CENTER));
	initBottomControls(panel);
	if (panel.getComponentCount() > 0) getContentPane().add("South", panel);
}
protected URL getImageURL()  {
	URL imageURL;

	try {
		imageURL = new URL(getDocumentBase(), getImagePath());
	} catch (MalformedURLException ex) {
		System.out.println(ex);
		imageURL = getDocumentBase();
	}
	return imageURL;
}
/**
 * Creates a default line tool.
 * <pre><code>
 * 	public GFCreationTool lineTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	
 * 	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
 * 	pathGO.setLineColor(new Color(192, 160, 0));
 * 	return new GFCreationTool(pathGO);
 * }
 </code></pre>
 */
public GFCreationTool lineTool() {
	GFAbstractPathGO pathGO;

	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
	pathGO.setLineColor(new Color(192, 160, 0));
	return new GFCreationTool(pathGO);
}
/**
 * Creates an example tool. GF can be extended by adding new tools
 * and graphic objects. Here is a simple illustration of how to
 * add a button GO showing a logo image.
 */
public GFCreationTool createOSIButtonTool() {
	GFCreationTool tool;
	GFButtonGO buttonGO;
	URL path;
	String image;
	
	path = getImageURL();				// base URL of the images
	image = "instantiationslogo.gif";	// name of the image to display
	buttonGO = new GFButtonGO(path, image, 0f, 0f);
	tool = new GFCreationTool(buttonGO);
	return tool;
}
public void init() {
	if (initialized) return;	// already initialized
	preInit();			// allow subclass to init before super.init
	super.init();
	getContentPane().setLayout(new BorderLayout(frameInset, frameInset));
	setBackground(defaultAppletBackground);
	createDrawing();
	createPalette();
	createControls();
	// use the HowToInitializer object to complete initialization
	postInitializer = new HowToInitializer(this);
	initialized = true;		
}
/**
 * Creates a default polyline tool.  Once you choose the appropriate tool,
 * click the mouse where you want a vertex created.  Move only one point to
 * create the next vertex.
 <pre><code>
 * 	static GFCreationTool polylineTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	
 * 	pathGO = new GFPolylineGO(new Vector());
 * 	pathGO.setLineColor(new Color(0, 192, 0));
 * 	return new GFCreationTool(pathGO);
 * }
 </code></pre>
 */
public GFCreationTool createPolylineTool() {
	return polylineTool();
}
public GFCreationTool createLineTool() { return lineTool(); }
/**
 * Creates a default JLabel tool.
<pre><code>
 * 	static GFCreationTool JLabelTool()
 * {
 * 	JLabel label;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	label = new JLabel("JLabel");
 * 	label.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(label, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Label.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createJLabelTool() {
	JLabel label;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	label = new JLabel("JLabel");
	label.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(label, new GF2DRectangle(0f, 0f, 150f, 25f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Label.gif");
	return tool;
}
public GFTool selectionTool() {
	if (isDirectEditEnabled()) {
		if (directTextEditTool == null) {
			directTextEditTool = new GFDirectTextEditTool();
			directTextEditTool.setSubTool(new GFSelectionTool().setSubTool(new GFRubberSelectionTool()));
		}
		return directTextEditTool;
	} else
		return new GFSelectionTool().setSubTool(new GFRubberSelectionTool());	// creates extra instances
}
/**
 * Creates an example tool. Many other GO extensions are possible.
 */
public GFCreationTool createOSIImageTool() {
	return new GFCreationTool(new GFImageGO(getImageURL(), "jkitgo.gif", 0f, 0f));
}
protected void createPalette() {
	if (!createToolPalette) return;

	// set the default URL for tool images, then they can be specified as just a file name
	GFToolPaletteElement.setDefaultImageURL( getImageURL() );

	palette = new GFToolPalette(getManager());
	initPalette(palette);
	paletteGO = new GFToolPaletteGO(palette);
	paletteCanvas = paletteGO.newDrawingCanvas();
	paletteCanvas.setBorder(null);
	paletteCanvas.setBackground(defaultAppletBackground);
	getContentPane().add("West", paletteCanvas);
}
protected Menu createDirectEditMenu()  {
	Menu directEditMenu;
	
	directEditMenu = new Menu("Direct Edit");
	
	MenuItem menuItem = new MenuItem("Use " + 
		(textFieldClass == null ? (textFieldClass = classForName("java.awt.TextField")) : textFieldClass).getName());
	menuItem.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			if (directTextEditTool != null)
				directTextEditTool.setEditor(new GFTextFieldEditorGO(directTextEditTool));
		}
	});
	directEditMenu.add(menuItem);
	
	menuItem = new MenuItem("Use " +
		(jTextFieldClass == null ? (jTextFieldClass = classForName("javax.swing.JTextField")) : jTextFieldClass).getName());
	menuItem.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			if (directTextEditTool != null)
				directTextEditTool.setEditor(new GFJTextFieldEditorGO(directTextEditTool));
		}
	});
	directEditMenu.add(menuItem);
	
	menuItem = new MenuItem("Use " + 
		(textAreaClass == null ? (textAreaClass = classForName("java.awt.TextArea")) : textAreaClass).getName());
	menuItem.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			if (directTextEditTool != null)
				directTextEditTool.setEditor(new GFTextAreaEditorGO(directTextEditTool));
		}
	});
	directEditMenu.add(menuItem);
	
	menuItem = new MenuItem("Use " +
		(jTextAreaClass == null ? (jTextAreaClass = classForName("javax.swing.JTextArea")) : jTextAreaClass).getName());
	menuItem.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			if (directTextEditTool != null)
				directTextEditTool.setEditor(new GFJTextAreaEditorGO(directTextEditTool));
		}
	});
	directEditMenu.add(menuItem);
	
	directEditMenu.addSeparator();
	directEditMenu.add(new MenuItem("Alt-Click on a GFTextGO to direct edit the text"));
	return directEditMenu;
}
public void loadDrawing() {
	FileDialog fileDialog = new FileDialog(getFrame(), "Load Drawing", FileDialog.LOAD);
	fileDialog.setFile("test.go");
	fileDialog.show();
	if (fileDialog.getFile() == null) return;
	String pathName = fileDialog.getDirectory();
	String fileName = fileDialog.getFile();
	fileName = pathName + fileName;
	
	GFDrawingManager manager = getManager();
	ObjectInputStream s = null;
	FileInputStream in = null;
	try {
		in = new FileInputStream(fileName);
		s = new ObjectInputStream(new BufferedInputStream(in));
		s.setObjectInputFilter(ObjectInputFilter.Config.createFilter(GFDrawing.SAVED_CLASSES));
		GFDrawing drawing = (GFDrawing)s.readObject();
		s.close();
		s = null;
		manager.setDrawing(drawing);
		manager.redraw();
	} catch (IOException io_ex) { io_ex.printStackTrace(System.out);
	} catch (ClassNotFoundException cls_ex) { cls_ex.printStackTrace(System.out);
	} finally {
		if (s != null) try { s.close(); } catch (IOException ex1) { }
		else if (in != null) try { in.close(); } catch (IOException ex2) { }
	}
}
/**
 * Creates a default line connection tool.
 * 
 * <pre><code>
 * public GFConnectionTool lineConnectionTool() {
 * 	GFAbstractPathGO pathGO;
 * 	GFConnectionTool tool;
 * 	pathGO = new GFLineGO(0f, 0f, 0f, 0f);
 * 	pathGO.setLineColor(new Color(64, 160, 220));
 * 	tool = new GFConnectionTool(pathGO);
 * 	tool.setImage("com.sydalor.gf.go.GFLineGO.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFConnectionTool createLineConnectionTool() {
	return lineConnectionTool();
}
public GFToolCategory selectionTools()  {
	GFToolCategory category;
	
	category = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");
	category.addTool(createSelectionTool());
	category.addTool(createZoomTool());
	category.addTool(createPanTool());
	return category;
}
/**
 * Creates a default polyline connection tool.
 * 
 <pre><code>
 * 	static GFConnectionTool polylineConnectionTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	GFConnectionTool tool;
 * 	
 * 	pathGO = new GFPolylineGO(new Vector());
 * 	pathGO.setLineColor(new Color(128, 64, 192));
 * 	tool = new GFConnectionTool(pathGO);
 * 	tool.setImage("com.sydalor.gf.go.GFPolylineGO.gif");
 * 	return tool;
 * }
 * </code></pre>
 */
public GFConnectionTool createPolylineConnectionTool() {
	return polylineConnectionTool();
}
protected void createControls() {
	createTopControls();
	createBottomControls();
	createRightControls();
}
/**
 * Creates a default text field tool.
 <pre><code>
 * 	static GFCreationTool textFieldTool()
 * {
 * 	TextField textField;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	textField = new TextField();
 * 	textField.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(textField, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.TextField.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createTextFieldTool() {
	TextField textField;
	GFHostGO hostGO;
	GFCreationTool tool;

	textField = new TextField();
	textField.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(textField, new GF2DRectangle(0f, 0f, 150f, 25f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.TextField.gif");
	return tool;
}
/**
 * Creates a default JButton tool.
 */
public GFCreationTool createJButtonTool() {
	JButton button;
	GFHostGO hostGO;
	GFCreationTool tool;

	button = new JButton("JButton");
	button.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(button, new GF2DRectangle(0f, 0f, 150f, 25f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Button.gif");
	return tool;
}
protected GFDrawingCanvas createCanvas() {
	GFQueuedDrawingCanvas canvas = new GFQueuedDrawingCanvas();
	canvas.setBackground(defaultDrawingBackground);
	return canvas;
}
public GFCreationTool createCircleSquareLineTool() {
	GFLineGO line;
	GFCreationTool tool;

	line = new GFLineGO(0f, 0f, 0f, 0f);
	line.setLineColor(new Color(192, 160, 0));
	line.setLineEnd(0, GFGOLineEnd.newCircle(10f, Color.black, Color.green));
	line.setLineEnd(-1, GFGOLineEnd.newSquare(10f, Color.magenta, Color.magenta));
	tool = new GFCreationTool(line);
	tool.setImage("CircleSquareLineEnds.gif");
	return tool;
}
public GFCreationTool createJListTool()  {
	JList list;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	list = new JList();
	list.setBackground(Color.white);
	list.setFont(defaultHostGOFont);
	list.setModel(
		new ListModel() {
			public void addListDataListener(ListDataListener l) {
			}
			public Object getElementAt(int index) {
				return "Item #" + index;
			}
			public int getSize() {
				return 10;
			}
			public void removeListDataListener(ListDataListener l) {
			}
		}
	);
	
	list.setSelectedIndex(1);
	hostGO = new GFHostGO(list, new GF2DRectangle(0.0f, 0.0f, 150.0f, 150.0f));
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.List.gif");
	return tool;
}
/**
 * Creates an example tool which adds an arrow polyline.
 */
public GFConnectionTool createArrowPolylineConnectionTool() {
	GFPolylineGO pathGO;
	GFConnectionTool tool;

	pathGO = new GFPolylineGO(new Vector());
	pathGO.setLineColor(new Color(128, 64, 192));
	pathGO.setLineEnd(0, GFGOLineEnd.newDiamond(15f, 12f, Color.blue, Color.green));
	pathGO.setLineEnd(-1, GFGOLineEnd.newArrow(12f, 14f, Color.red, Color.pink));

	tool = new GFConnectionTool(pathGO);
	tool.setImage("ArrowPolylineEnd.gif");
	return tool;
}
public GFTool zoomTool() { return new GFRubberZoomTool(); }
public void setCanvas(GFDrawingCanvas c) { canvas = c; }
/**
 * Creates a default scrollbar tool.
 * <pre><code>
 * 	static GFCreationTool scrollbarTool()
 * {
 * 	Scrollbar scrollbar;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	scrollbar = new Scrollbar();
 * 	scrollbar.setBackground(Color.lightGray);
 * 	scrollbar.setFont(defaultHostGOFont);
 * 	scrollbar.setValues(50, 1, 1, 100);
 * 	scrollbar.setBlockIncrement(10);
 * 	hostGO = new GFHostGO(scrollbar, new GF2DRectangle(0f, 0f, 25f, 150f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Scrollbar.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createScrollbarTool() {
	Scrollbar scrollbar;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	scrollbar = new Scrollbar();
	scrollbar.setBackground(Color.lightGray);
	scrollbar.setFont(defaultHostGOFont);
	scrollbar.setValues(50, 1, 1, 100);
	scrollbar.setBlockIncrement(10);
	hostGO = new GFHostGO(scrollbar, new GF2DRectangle(0f, 0f, 25f, 150f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Scrollbar.gif");
	return tool;
}
/**
 * Creates a default text tool.
 <pre><code>
 * 	static GFCreationTool textTool()
 * {
 * 	GFCreationTool tool;
 * 	
 * 	tool = new GFCreationTool(new GFTextGO("Text"));
 * 	tool.setImage("java.awt.Label.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createTextTool() {
	GFCreationTool tool;

	tool = new GFCreationTool(new GFTextGO("Text"));
	tool.setImage("java.awt.Label.gif");
	return tool;
}
/**
 * Optional -- create your initial drawing.
 */
protected void initDrawing(GFDrawingManager manager) {
}
protected void initRightControls(JPanel panel) {
}
/**
 * Start a palette category with the tools for the selection tool.  Add GO tools
 * or tools for a particular extension.
*/
public void initPalette(GFToolPalette palette) 		{ palette.addCategory(createSelectionTools()); }
public GFToolCategory goCreationTools() {
	GFToolCategory category;

	category = new GFToolCategory("com.sydalor.gf.tool.Drawing.gif");
	category.addTool(createSelectionTool());
	category.addTool(createRectangleTool());
	category.addTool(createRoundedRectangleTool());
	category.addTool(createEllipseTool());
	category.addTool(createTextTool());
	category.addTool(createOSIImageTool());
	category.addTool(createOSIButtonTool());
	return category;
}
public GFCreationTool polylineTool() {
	GFAbstractPathGO pathGO;
	
	pathGO = new GFPolylineGO(new Vector());
	pathGO.setLineColor(new Color(0, 192, 0));
	return new GFCreationTool(pathGO);
}
public boolean menuItemAction(ActionEvent event) {
	if (event.getSource() == loadDrawingMenuItem) {
		loadDrawing();
	} else if (event.getSource() == saveDrawingMenuItem) {
		saveDrawing();
	} else
		return super.menuItemAction(event);
	return true;
}
/**
 * Creates the connection tool category.
 */
public GFToolCategory createConnectionTools()  {
	GFToolCategory category;
	
	category = new GFToolCategory("com.sydalor.gf.tool.GFConnectionTool.gif");
	category.addTool(createSelectionTool());
	category.addTool(createLineConnectionTool());
	category.addTool(createArrowLineConnectionTool());
	category.addTool(createPolylineConnectionTool());
	category.addTool(createArrowPolylineConnectionTool());
	return category;
}
protected void postInit(GFDrawingManager manager) {
}
/**
 * Creates a category for creating lines only.
 */
public GFToolCategory lineGOCreationTools() {
	GFToolCategory category;
	
	category = new GFToolCategory("com.sydalor.gf.tool.CreateLines.gif");
	category.addTool(createSelectionTool());
	category.addTool(createLineTool());
	category.addTool(createPolylineTool());
	category.addTool(createLineConnectionTool());
	category.addTool(createPolylineConnectionTool());
	return category;
}
protected boolean action(Event event, Object target, GFDrawingManager manager) {
return false;
}
public GFToolCategory createHostGOTools()  {
	GFToolCategory category;
	
	category = new GFToolCategory("com.sydalor.gf.go.GFHostGO.gif");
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
public GFToolCategory createSelectionTools()  {
return selectionTools();
}
/**
 * Creates a default text area tool.
 <pre><code>
 * 	static GFCreationTool textAreaTool()
 * {
 * 	TextArea textArea;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	textArea = new TextArea();
 * 	textArea.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(textArea, new GF2DRectangle(0f, 0f, 150f, 150f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.TextArea.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createTextAreaTool() {
	TextArea textArea;
	GFHostGO hostGO;
	GFCreationTool tool;

	textArea = new TextArea();
	textArea.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(textArea, new GF2DRectangle(0f, 0f, 150f, 150f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.TextArea.gif");
	return tool;
}
protected String getImagePath()  { return getHowtoPath() + "../images/"; }
protected void preInit()  { }
/**
 * Creates a default dashed gold arrow line GO tool.
 <pre><code>
 * 	static GFCreationTool dashedArrowLineTool()
 * {
 * 	GFLineGO line;
 * 	GFCreationTool tool;
 * 	
 * 	line = new GFLineGO(0f, 0f, 0f, 0f);
 * 	line.setLineColor(new Color(192, 160, 0));
 * 	line.setLineEnd(0, GFGOLineEnd.newCircle(10f, Color.black, Color.green));
 * 	line.setLineEnd(-1, GFGOLineEnd.newArrow(8f, 16f, Color.red, Color.yellow));
 * 	line.setLineDash(new float[] { 8f, 3f });
 * 	
 * 	tool = new GFCreationTool(line);
 * 	tool.setImage("DashedArrowLineEnd.gif");
 * 	
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createDashedArrowLineTool() {
	GFLineGO line;
	GFCreationTool tool;

	line = new GFLineGO(0f, 0f, 0f, 0f);
	line.setLineColor(new Color(192, 160, 0));
	line.setLineEnd(0, GFGOLineEnd.newCircle(10f, Color.black, Color.green));
	line.setLineEnd(-1, GFGOLineEnd.newArrow(8f, 16f, Color.red, Color.yellow));
	line.setLineDash(new float[] { 8f, 3f });

	tool = new GFCreationTool(line);
	tool.setImage("DashedArrowLineEnd.gif");
	return tool;
}
/**
 * Creates a default Choice tool.
 <pre><code>
 * 	static GFCreationTool choiceTool()
 * {
 * 	Choice choice;
 * 	int i;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	choice = new Choice();
 * 	choice.setFont(defaultHostGOFont);
 * 	for (i = 1; i <= 10; i++) {
 * 		choice.addItem("Item #" + i);
 * 	}
 * 	choice.select(1);
 * 	hostGO = new GFHostGO(choice, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Choice.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createChoiceTool() {
	Choice choice;
	int i;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	choice = new Choice();
	choice.setFont(defaultHostGOFont);
	for (i = 1; i <= 10; i++) {
		choice.addItem("Item #" + i);
	}
	choice.select(1);
	hostGO = new GFHostGO(choice, new GF2DRectangle(0f, 0f, 150f, 25f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Choice.gif");
	return tool;
}
/**
 * Creates a default polyline connection tool.
 * <pre><code>
 *  static GFConnectionTool polylineConnectionTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	GFConnectionTool tool;
 * 	
 * 	pathGO = new GFPolylineGO(new Vector());
 * 	pathGO.setLineColor(new Color(128, 64, 192));
 * 	tool = new GFConnectionTool(pathGO);
 * 	tool.setImage("com.sydalor.gf.go.GFPolylineGO.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFConnectionTool polylineConnectionTool() {
	GFAbstractPathGO pathGO;
	GFConnectionTool tool;

	pathGO = new GFPolylineGO(new Vector());
	pathGO.setLineColor(new Color(128, 64, 192));
	tool = new GFConnectionTool(pathGO);
	tool.setImage("com.sydalor.gf.go.GFPolylineGO.gif");
	return tool;
}
protected void initBottomControls(JPanel panel) {
}
/**
 * Creates a default zoom tool.
 * 
 <pre><code>
 * 	static GFTool zoomTool()
 * {
 * 	return new GFRubberZoomTool();
 * }
 </code></pre>
 */
public GFTool createZoomTool() {
	return zoomTool();
}
/**
 * Creates a default ellipse tool.
 */
public GFCreationTool createEllipseTool() {
	return ellipseTool();
}
protected MenuBar createMenuBar()  {
	MenuBar mb;

	mb = super.createMenuBar();
	if (isDirectEditEnabled()) {
		mb.add(createDirectEditMenu());
	}
	return mb;
}
/**
 * Get the GFDrawingManager of the receiver
 */
public GFDrawingManager getManager() {
	if (manager == null)
		manager = getCanvas().getManager();
	return manager;
}
protected String getHowtoPath()  {
	String path;
	
	path = "";
	return path;
}
public GFCreationTool createJTextAreaTool()  {
	JTextArea textArea;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	textArea = new JTextArea();
	textArea.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(textArea, new GF2DRectangle(0f, 0f, 150f, 150f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.TextArea.gif");
	return tool;
}
/**
 * Creates a default rounded rectangle tool.
 */
public GFCreationTool roundedRectangleTool() {
	GFClosedPathGO pathGO;
	
	pathGO = new GFRoundedRectangleGO(0f, 0f, 100f, 60f);
	pathGO.setFillColor(new Color(128, 192, 200));
	return new GFCreationTool(pathGO);
}
/**
 * Creates a category for creating polylines and lines only.
 */
public GFToolCategory createDecoratedLineGOTools() {
	GFToolCategory category;

	category = new GFToolCategory("com.sydalor.gf.tool.CreateLines.gif");
	category.addTool(createSelectionTool());
	category.addTool(createLineTool());
	category.addTool(createCircleSquareLineTool());
	category.addTool(createArrowLineTool());
	category.addTool(createDashedArrowLineTool());
	category.addTool(createPolylineTool());
	category.addTool(createDashedPolylineTool());
	category.addTool(createArrowPolylineTool());
	return category;
}
protected void createDrawing() {
	setCanvas(createCanvas());
	getContentPane().add("Center", getCanvas());
	initDrawing(getManager());
}
/**
 * Creates a default TextField tool.
 <pre><code>
 * 	public GFCreationTool JTextFieldTool()
 * {
 * 	JTextField textField;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	textField = new JTextField();
 * 	textField.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(textField, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.TextField.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createJTextFieldTool()  {
	JTextField textField;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	textField = new JTextField();
	textField.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(textField, new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.TextField.gif");
	return tool;
}
public GFTool panTool() { return new GFPanningGrabTool(); }
/**
 * Creates a default JCheckBox tool.
 */
public GFCreationTool createJCheckBoxTool() {
	JComponent checkbox;
	GFHostGO hostGO;
	GFCreationTool tool;

	checkbox = new JCheckBox("JCheckBox");
	checkbox.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(checkbox, new GF2DRectangle(0f, 0f, 150f, 25f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Checkbox.gif");
	return tool;
}
public GFDrawingCanvas getCanvas() { return canvas; }
protected void initTopControls(JPanel panel) {
}
/**
 * Handle any post initialization.
 */
public void start() {
	if (postInitializer != null) {
		postInitializer.appletStarted();
		postInitializer = null;
	}
}
/**
 * Creates a default checkbox tool.
 *<pre><code>
 * 	public static GFCreationTool checkboxTool()
 * {
 * 	Checkbox checkbox;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	checkbox = new Checkbox("Checkbox");
 * 	checkbox.setFont(defaultHostGOFont);
 * 	hostGO = new GFHostGO(checkbox, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Checkbox.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createCheckboxTool() {
	Checkbox checkbox;
	GFHostGO hostGO;
	GFCreationTool tool;

	checkbox = new Checkbox("Checkbox");
	checkbox.setFont(defaultHostGOFont);
	hostGO = new GFHostGO(checkbox, new GF2DRectangle(0f, 0f, 150f, 25f));

	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Checkbox.gif");
	return tool;
}
/**
 * Creates a default JComboBox tool.
<pre><code>
 * 	public GFCreationTool ChoiceTool()
 * {
 * 	JComboBox combo;
 * 	int i;
 * 	GFHostGO hostGO;
 * 	GFCreationTool tool;
 * 	
 * 	combo = new JComboBox();
 * 	combo.setFont(defaultHostGOFont);
 * 	for (i = 1; i <= 10; i++) {
 * 		combo.addItem("Item #" + i);
 * 	}
 * 	combo.setSelectedIndex(1);
 * 	hostGO = new GFHostGO(combo, new GF2DRectangle(0f, 0f, 150f, 25f));
 * 	
 * 	tool = new GFCreationTool(hostGO);
 * 	tool.setImage("java.awt.Choice.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createJComboBoxTool()  {
	JComboBox combo;
	int i;
	GFHostGO hostGO;
	GFCreationTool tool;
	
	combo = new JComboBox();
	combo.setFont(defaultHostGOFont);
	for (i = 1; i <= 10; i++) {
		combo.addItem("Item #" + i);
	}
	combo.setSelectedIndex(1);
	hostGO = new GFHostGO(combo, new GF2DRectangle(0.0f, 0.0f, 150.0f, 25.0f));
	
	tool = new GFCreationTool(hostGO);
	tool.setImage("java.awt.Choice.gif");
	return tool;
}
/**
 * Creates an example tool which adds an arrow polyline.
 */
public GFCreationTool createArrowPolylineTool() {
	GFPolylineGO pathGO;
	GFCreationTool tool;

	pathGO = new GFPolylineGO(new Vector());
	pathGO.setLineColor(new Color(0, 192, 0));
	pathGO.setLineEnd(0, GFGOLineEnd.newSquare(8f, Color.black, Color.green));
	pathGO.setLineEnd(-1, GFGOLineEnd.newArrow(8f, 16f, Color.blue, Color.blue));

	tool = new GFCreationTool(pathGO);
	tool.setImage("ArrowPolylineEnd.gif");
	return tool;
}
/**
 * Creates a default dashed polyline tool.
 <pre><code>
 * 	static GFCreationTool dashedPolylineTool()
 * {
 * 	GFAbstractPathGO pathGO;
 * 	GFCreationTool tool;
 * 	
 * 	pathGO = new GFPolylineGO(new Vector());
 * 	pathGO.setLineColor(new Color(0, 192, 0));
 * 	pathGO.setLineDash(new float[] { 14f, 4f, 6f, 4f });
 * 	tool = new GFCreationTool(pathGO);
 * 	tool.setImage("DashedPolyline.gif");
 * 	return tool;
 * }
 </code></pre>
 */
public GFCreationTool createDashedPolylineTool() {
	GFAbstractPathGO pathGO;
	GFCreationTool tool;

	pathGO = new GFPolylineGO(new Vector());
	pathGO.setLineColor(new Color(0, 192, 0));
	pathGO.setLineDash(new float[] { 14f, 4f, 6f, 4f });
	tool = new GFCreationTool(pathGO);
	tool.setImage("DashedPolyline.gif");
	return tool;
}
/*
 * Answers the Component to use when printing.
 */
public Component getComponentToPrint() { return canvas; }
/**
 * Sub-classes that want direct text editing should override this method
 * to answer true.
 */
public boolean isDirectEditEnabled() {
	return false;
}
protected void createRightControls() {
	JPanel panel;
	
	panel = new JPanel();
	panel.setBackground(defaultAppletBackground);
	panel.setLayout(new FlowLayout(FlowLayout.CENTER));
	initRightControls(panel);
	if (panel.getComponentCount() > 0) getContentPane().add("East", panel);
}
public boolean action(Event evt, Object arg) {
	return action(evt, arg, getManager());
}

static Class textAreaClass;
static Class textFieldClass;
static Class jTextAreaClass;
static Class jTextFieldClass;
/*
 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
 */
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
public static boolean isJava2DEnabled;
}
