package com.fensaro.ticketbench;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.Project;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.graphicobjects.CSIGridGO;
import com.fensaro.ticket.graphicobjects.GFGOActionAdapter;
import com.fensaro.ticket.graphicobjects.GFTicketBringToFrontTool;
import com.fensaro.ticket.graphicobjects.GFTicketEllipseGO;
import com.fensaro.ticket.graphicobjects.GFTicketImageGO;
import com.fensaro.ticket.graphicobjects.GFTicketLineGO;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGOCreationAdapter;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGOSelectionAdapter;
import com.fensaro.ticket.graphicobjects.GFTicketRectangleGO;
import com.fensaro.ticket.graphicobjects.GFTicketRoundedRectangleGO;
import com.fensaro.ticket.graphicobjects.GFTicketRubberSelectionTool;
import com.fensaro.ticket.graphicobjects.GFTicketRubberZoomTool;
import com.fensaro.ticket.graphicobjects.GFTicketSendToBackTool;
import com.fensaro.ticket.graphicobjects.GFTicketTextGO;
import com.fensaro.ticket.graphicobjects.GFTicketTextGOCreationAdapter;
import com.fensaro.ticket.graphicobjects.GFTicketTextGOSelectionAdapter;
import com.fensaro.ticket.graphicobjects.GOTicketRectangleConstraint;
import com.fensaro.ticket.graphicobjects.ImageCreationAdapter;
import com.fensaro.ticket.ui.dialog.EvaluationDialog;
import com.fensaro.ticket.ui.dialog.LineDashDialog;
import com.fensaro.ticket.ui.dialog.LineWidthDialog;
import com.fensaro.ticket.ui.dialog.PageLayoutDialog;
import com.fensaro.ticket.ui.dialog.PagePreviewDialog;
import com.fensaro.ticket.ui.dialog.PageSetupDialog;
import com.fensaro.ticket.ui.dialog.PreferencesDialog;
import com.fensaro.ticket.ui.dialog.PrintLogDialog;
import com.fensaro.ticket.ui.dialog.PrintRunDialog;
import com.fensaro.ticket.ui.dialog.PrintRunsDialog;
import com.fensaro.ticket.ui.dialog.ProjectInfoDialog;
import com.fensaro.ticket.ui.dialog.PropertiesViewer;
import com.fensaro.util.CloseableFrame;
import com.fensaro.util.DrawingManagerProvider;
import com.sellerex.util.messagebox.MessageBox;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFToolPaletteGO;
import com.sydalor.gf.go.event.GFCompositeGOAdapter;
import com.sydalor.gf.go.event.GFCompositeGOChildEvent;
import com.sydalor.gf.go.event.GFCompositeGOListener;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFPopupMenuTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.GFToolPaletteElement;
import com.sydalor.gf.tool.event.GFCreationToolListener;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

/**
 * TicketBench's main window: the ticket canvas with its tool palette, the menus and the edit
 * toolbar. It holds the active project and an internal clipboard of copied objects.
 */
public class fk extends Frame implements ActionListener, DrawingManagerProvider {

	/** The running frame; deserialized ticket objects attach their listeners through it. */
	public static fk instance = null;

	protected GFDrawingCanvas canvas;
	protected GFDrawingManager manager;
	protected GFToolPalette palette;
	protected GFDrawingCanvas paletteCanvas;
	protected GFPopupMenuTool menuTool;
	protected GFDrawingLayer backgroundLayer;
	protected GFTicketRectangleGO ticketGO;
	protected CSIGridGO grid;
	protected GOTicketRectangleConstraint constraint;
	protected GFCompositeGOListener layerListener;
	protected Project project;
	protected boolean modified = false;
	protected Vector clipboard = new Vector();
	protected GFGO menuGO = null;
	protected PagePreviewDialog previewDialog = null;
	protected TextField scaleField;

	Button cutButton;
	Button copyButton;
	Button pasteButton;
	Button rotateButton;
	Button strokeButton;
	Button fillButton;
	Button alignButton;
	Button deleteButton;

	protected static final Color gridColor = new Color(224, 224, 224);
	protected static final String EVALUATION_PRINT_NOTICE =
		"The normal ticket printing functionality has been disabled in this evaluation version. "
		+ "Test printer compatibility by printing test pages from the Print Preview window.";

public fk() {
	super("TicketBench");
	// Set first: loading a project reads its objects through this reference.
	instance = this;
	setIconImage(getToolkit().getImage(ProjectManager.getIconFileName()));
	setLayout(new BorderLayout());
	setBackground(Color.lightGray);
	createDrawing();
	createPalette();
	createToolBar();
	setMenuBar(createMenuBar());
	addWindowListener(new FrameCloseListener(this));
	newProject();
	setSize(760, 520);
}

public static void main(String[] args) {
	// The framework keeps a hidden frame of its own, so the program ends when the window has closed.
	launch().addWindowListener(new WindowAdapter() {
		public void windowClosed(WindowEvent e) {
			System.exit(0);
		}
	});
}

/** Builds the window and shows it once the user has read the evaluation notice. */
static fk launch() {
	fk frame = new fk();
	// The evaluation notice shows at every start; it is modal, so the window waits for it.
	new EvaluationDialog(frame).show();
	frame.setVisible(true);
	return frame;
}

/**
 * The canvas holding the ticket outline and grid in a background layer; the ticket's objects go in
 * the active layer, kept inside the ticket by the constraint.
 */
protected void createDrawing() {
	canvas = new GFDrawingCanvas();
	canvas.setBackground(Color.lightGray);
	manager = canvas.getManager();
	backgroundLayer = new GFDrawingLayer();
	grid = new CSIGridGO(9f, 9f);
	grid.setHorizontalColor(gridColor);
	grid.setVerticalColor(gridColor);
	backgroundLayer.add(grid);
	manager.getDrawing().addFirst(backgroundLayer);
	constraint = new GOTicketRectangleConstraint(new GF2DRectangle(0f, 0f, 0f, 0f));
	layerListener = new GFCompositeGOAdapter() {
		public void goAdded(GFCompositeGOChildEvent event) {
			// A moved or reshaped object changes the ticket too.
			if (event.getChildGO() instanceof GF2DGO)
				((GF2DGO) event.getChildGO()).addLocationListener(new FrameLocationListener(fk.this));
			projectChanged();
		}
		public void goRemoved(GFCompositeGOChildEvent event) {
			projectChanged();
		}
	};
	manager.getActiveLayer().addCompositeListener(layerListener);
	manager.addSelectionListener(new SelectionStateListener(this));
	manager.setWorldPortOrigin(-18f, -18f);
	add("Center", canvas);
}

protected void createPalette() {
	// The tools load their icons from the TicketBench images directory.
	GFToolPaletteElement.setDefaultImageURL("file:" + ProjectManager.getTicketBenchImageDirectory());
	palette = new GFToolPalette(manager);
	menuTool = new GFPopupMenuTool((PopupMenu) createEditMenu(new PopupMenu()));
	menuTool.addPopupMenuToolListener(new EditMenuListener(this));
	GFTool selectionTool =
		menuTool.setSubTool(new GFSelectionTool().setSubTool(new GFTicketRubberSelectionTool()));

	GFToolCategory category = new GFToolCategory();
	category.addTool(selectionTool);
	category.addTool(creationTool(new GFTicketTextGO("Text"), new GFTicketTextGOCreationAdapter(this)));
	category.addTool(creationTool(new GFTicketNumberGO("0001"), new GFTicketNumberGOCreationAdapter(this)));
	category.addTool(creationTool(new GFTicketLineGO(0f, 0f, 0f, 0f), null));
	category.addTool(creationTool(new GFTicketRectangleGO(0f, 0f, 10f, 10f), null));
	category.addTool(creationTool(new GFTicketRoundedRectangleGO(0f, 0f, 10f, 10f), null));
	category.addTool(creationTool(new GFTicketEllipseGO(0f, 0f, 10f, 10f), null));
	category.addTool(creationTool(new GFTicketImageGO(new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB), 0f, 0f), new ImageCreationAdapter(this)));
	category.addTool(new GFTicketRubberZoomTool());
	category.addTool(new GFTicketBringToFrontTool(new GFGOActionAdapter() {
		public void performAction(GFDrawingManager m, GFGO go, GFDrawingMouseEvent e) {
			if (go instanceof GF2DGO)
				m.bringToFront((GF2DGO) go);
		}
	}));
	category.addTool(new GFTicketSendToBackTool(new GFGOActionAdapter() {
		public void performAction(GFDrawingManager m, GFGO go, GFDrawingMouseEvent e) {
			if (go instanceof GF2DGO)
				m.sendToBack((GF2DGO) go);
		}
	}));
	palette.addCategory(category);
	palette.setTool(selectionTool);
	paletteCanvas = new GFToolPaletteGO(palette).newDrawingCanvas();
	paletteCanvas.setBackground(Color.lightGray);
	add("West", paletteCanvas);
}

protected GFCreationTool creationTool(GFGO prototype, GFCreationToolListener adapter) {
	GFCreationTool tool = new GFCreationTool(prototype);
	// The constraint vetoes objects started outside the ticket and keeps created ones inside it.
	tool.addCreationToolListener(constraint);
	if (adapter != null)
		tool.addCreationToolListener(adapter);
	return tool;
}

/**
 * Cut, Copy, Paste, -, Select All, -, Delete: EditMenuListener reaches the items by these
 * positions.
 */
protected Menu createEditMenu(Menu menu) {
	addItem(menu, "Cut", KeyEvent.VK_X);
	addItem(menu, "Copy", KeyEvent.VK_C);
	addItem(menu, "Paste", KeyEvent.VK_V);
	menu.addSeparator();
	addItem(menu, "Select All", KeyEvent.VK_S);
	menu.addSeparator();
	addItem(menu, "Delete", KeyEvent.VK_D);
	return menu;
}

protected MenuItem addItem(Menu menu, String label, int key) {
	MenuItem item = (key == 0) ? new MenuItem(label) : new MenuItem(label, new MenuShortcut(key));
	item.addActionListener(this);
	menu.add(item);
	return item;
}

protected MenuBar createMenuBar() {
	MenuBar bar = new MenuBar();
	Menu file = new Menu("File");
	addItem(file, "New", 0);
	addItem(file, "Open...", 0);
	addItem(file, "Save", 0);
	addItem(file, "Save As...", 0);
	file.addSeparator();
	addItem(file, "Project Info...", 0);
	addItem(file, "Preferences...", 0);
	file.addSeparator();
	addItem(file, "Print Preview...", 0);
	addItem(file, "Print...", 0);
	addItem(file, "Print Runs...", 0);
	addItem(file, "Print Log...", 0);
	file.addSeparator();
	addItem(file, "Exit", 0);
	bar.add(file);
	bar.add(createEditMenu(new Menu("Edit")));
	Menu page = new Menu("Page");
	addItem(page, "Page Setup...", 0);
	addItem(page, "Page Layout...", 0);
	addItem(page, "Printer Margins...", 0);
	bar.add(page);
	Menu line = new Menu("Line");
	addItem(line, "Line Width...", 0);
	addItem(line, "Line Dash...", 0);
	bar.add(line);
	Menu help = new Menu("Help");
	addItem(help, "License", 0);
	addItem(help, "Order Form", 0);
	help.addSeparator();
	addItem(help, "System Properties", 0);
	bar.setHelpMenu(help);
	return bar;
}

protected void createToolBar() {
	Panel bar = new Panel(new FlowLayout(FlowLayout.LEFT));
	cutButton = toolButton(bar, "Cut", "Cut");
	copyButton = toolButton(bar, "Copy", "Copy");
	pasteButton = toolButton(bar, "Paste", "Paste");
	deleteButton = toolButton(bar, "Delete", "Delete");
	rotateButton = toolButton(bar, "Rotate", "Rotate");
	strokeButton = toolButton(bar, "Stroke", "Line Width...");
	// Nothing in the program fills or aligns objects; these two only follow the selection.
	fillButton = toolButton(bar, "Fill", null);
	alignButton = toolButton(bar, "Align", null);
	bar.add(new Label("Scale:"));
	scaleField = new TextField("1.0", 6);
	manager.addTransformListener(new ScaleFieldUpdater(scaleField));
	bar.add(scaleField);
	add("North", bar);
}

protected Button toolButton(Panel bar, String label, String command) {
	Button button = new Button(label);
	button.setEnabled(false);
	if (command != null) {
		button.setActionCommand(command);
		button.addActionListener(this);
	}
	bar.add(button);
	return button;
}

public void actionPerformed(ActionEvent e) {
	String command = e.getActionCommand();
	// The menus and the toolbar act on the selection, not on an object's own popup.
	menuGO = null;
	if ("Cut".equals(command))
		cut();
	else if ("Copy".equals(command))
		copy();
	else if ("Paste".equals(command))
		paste();
	else if ("Delete".equals(command))
		delete();
	else if ("Select All".equals(command))
		selectAll();
	else if ("Rotate".equals(command))
		MessageBox.showInfo(this, "Rotate is under construction.");
	else if ("Line Width...".equals(command))
		editLineWidth();
	else if ("Line Dash...".equals(command))
		editLineDash();
	else if ("New".equals(command)) {
		if (offerSave())
			newProject();
	} else if ("Open...".equals(command)) {
		if (offerSave())
			openProject();
	} else if ("Save".equals(command))
		saveProject(project.getFile());
	else if ("Save As...".equals(command))
		saveProject(null);
	else if ("Project Info...".equals(command))
		new ProjectInfoDialog(this, true).show();
	else if ("Preferences...".equals(command)) {
		new PreferencesDialog(this).show();
		ProjectManager.saveProperties();
	} else if ("Print Preview...".equals(command))
		showPreview();
	else if ("Print...".equals(command)) {
		// A run is recorded under the project's file, so the project must be saved first.
		if (project.defined())
			new PrintRunDialog(this).show();
		else
			MessageBox.showAlert(this, "Please save this project before printing.");
	} else if ("Print Runs...".equals(command))
		new PrintRunsDialog(this).show();
	else if ("Print Log...".equals(command))
		new PrintLogDialog(this).show();
	else if ("Exit".equals(command))
		closeFrame();
	else if ("Page Setup...".equals(command))
		new PageSetupDialog(this).show();
	else if ("Page Layout...".equals(command))
		new PageLayoutDialog(this, false, true).show();
	else if ("Printer Margins...".equals(command))
		new PageLayoutDialog(this).show();
	else if ("License".equals(command))
		showLicense();
	else if ("Order Form".equals(command))
		showOrderForm();
	else if ("System Properties".equals(command))
		new PropertiesViewer(this).show();
}

/*------------------------------------------------------
 * members the other parts of the program call
 */

/** The running frame. */
public static fk getInstance() {
	return instance;
}

/** The active project. */
public Project getProject() {
	return project;
}

/** The drawing manager of the ticket canvas. */
public GFDrawingManager getDrawingManager() {
	return manager;
}

/** The constraint that keeps every object inside the ticket. */
public GOTicketRectangleConstraint getConstraint() {
	return constraint;
}

/** Takes a loaded grid as the frame's grid. */
public void setGrid(CSIGridGO aGrid) {
	grid = aGrid;
}

/** The listener that marks the project changed when objects are added to or removed from it. */
public GFCompositeGOListener getLayerListener() {
	return layerListener;
}

/** Shows the frame's grid in its colour and redraws. */
public void showGrid() {
	grid.setHorizontalColor(gridColor);
	grid.setVerticalColor(gridColor);
	manager.redraw();
}

/** True when there is nothing to paste. */
public boolean isClipboardEmpty() {
	return clipboard.isEmpty();
}

/** Cut: copies the objects to the clipboard and deletes them. */
public void cut() {
	List targets = editTargets();
	copy(targets);
	delete(targets);
}

/** Copy: the clipboard takes copies, so later edits of the objects do not change it. */
public void copy() {
	copy(editTargets());
}

/** Paste: adds copies of the clipboard's objects, which stays as it is for the next paste. */
public void paste() {
	if (clipboard.isEmpty())
		return;
	Vector pasted = new Vector();
	for (int i = 0; i < clipboard.size(); i++) {
		GFGO go = ((GFGO) clipboard.elementAt(i)).copyForCreation();
		if (go instanceof GF2DGO)
			((GF2DGO) go).addLocationListener(constraint);
		if (go instanceof GFTicketNumberGO)
			go.addSelectionListener(new GFTicketNumberGOSelectionAdapter(this));
		else if (go instanceof GFTicketTextGO)
			go.addSelectionListener(new GFTicketTextGOSelectionAdapter(this));
		manager.add(go);
		pasted.addElement(go);
	}
	manager.unselectAll();
	manager.selectAll(pasted);
	manager.redraw();
}

/** Delete: removes the objects from the ticket. */
public void delete() {
	delete(editTargets());
}

/** Remembers the object whose popup menu is open. */
public void setMenuGO(GFGO go) {
	menuGO = go;
}

/** The object whose popup menu was opened last. */
public GFGO getMenuGO() {
	return menuGO;
}

/** All ticket number objects on the ticket. */
public Vector getTicketNumberGOs() {
	Vector numbers = new Vector();
	for (Iterator i = manager.getActiveLayer().getChildren().iterator(); i.hasNext();) {
		Object go = i.next();
		if (go instanceof GFTicketNumberGO)
			numbers.addElement(go);
	}
	return numbers;
}

/**
 * Asks for a file in the images directory.
 * @param mode FileDialog.LOAD or FileDialog.SAVE
 * @return the file, or null when cancelled
 */
public File chooseImageFile(String title, int mode) {
	return chooseFile(title, mode, ProjectManager.getImageDirectory(), null);
}

/** The project has changed: marks it modified and redraws. */
public void projectChanged() {
	if (project == null)
		return;
	modified = true;
	updateTitle();
	manager.redraw();
}

/** The page has changed: the ticket on the canvas takes its new size. */
public void pageChanged() {
	if (ticketGO != null)
		backgroundLayer.remove(ticketGO);
	ticketGO = project.getPage().getTicket().getTicketRectangleGO();
	ticketGO.setFillColor(Color.white);
	// Beneath the grid, which shows on the ticket.
	backgroundLayer.addFirst(ticketGO);
	GF2DRectangle box = new GF2DRectangle(0f, 0f,
		project.getPage().getTicket().getXDim(), project.getPage().getTicket().getYDim());
	constraint.setConstraintRect(box);
	manager.redraw();
}

/** Whether the ticket shows a number, so that runs have start numbers. */
public boolean isStartNumberShown() {
	return !getTicketNumberGOs().isEmpty();
}

/** Evaluation build: normal ticket printing is disabled, as the evaluation notice says. */
public void ਮ() {
	MessageBox.showInfo(this, EVALUATION_PRINT_NOTICE);
}

/** After a print run: the project, which now holds the run, is saved. */
public void saveAfterPrintRun() {
	if (project.defined())
		writeProject(project.getFile());
}

/** Shows the licence. */
public void showLicense() {
	showHelpFile("license.txt", "TicketBench License Agreement");
}

/** Shows the order form. */
public void showOrderForm() {
	showHelpFile("ordrform.txt", "TicketBench Order Form");
}

/** The system properties, one per line, for the properties viewer. */
public String getSystemProperties() {
	Properties p = System.getProperties();
	StringBuffer s = new StringBuffer();
	for (Iterator i = new TreeSet(p.keySet()).iterator(); i.hasNext();) {
		String key = (String) i.next();
		s.append(key).append('=').append(p.getProperty(key)).append('\n');
	}
	return s.toString();
}

/** The preview has closed. */
public void previewClosed() {
	previewDialog = null;
	manager.redraw();
}

/** Remembers the open preview (null when it closes). */
public void setPreviewDialog(PagePreviewDialog dialog) {
	previewDialog = dialog;
}

/** Moving or reshaping an object changes the ticket. */
public void refreshView() {
	projectChanged();
}

/** Offers to save a changed project, saves the settings and closes the window. */
public void closeFrame() {
	if (!offerSave())
		return;
	ProjectManager.saveProperties();
	dispose();
}

/*------------------------------------------------------
 * editing
 */

/** The object whose popup menu is open, else the selected objects. */
protected List editTargets() {
	List targets = new ArrayList();
	if (menuGO != null && manager.getActiveLayer().getChildren().contains(menuGO))
		targets.add(menuGO);
	else
		targets.addAll(manager.getSelectedGOs());
	menuGO = null;
	return targets;
}

protected void copy(List targets) {
	if (targets.isEmpty())
		return;
	clipboard = new Vector();
	for (Iterator i = targets.iterator(); i.hasNext();)
		clipboard.addElement(((GFGO) i.next()).copyForCreation());
	pasteButton.setEnabled(true);
}

protected void delete(List targets) {
	if (targets.isEmpty())
		return;
	manager.unselectAll();
	manager.removeAll(targets);
	manager.redraw();
}

protected void selectAll() {
	manager.selectAll(manager.getActiveLayer().getChildren());
	manager.redraw();
}

protected List selectedPaths() {
	List paths = new ArrayList();
	for (Iterator i = manager.getSelectedGOs().iterator(); i.hasNext();) {
		Object go = i.next();
		if (go instanceof GFAbstractPathGO)
			paths.add(go);
	}
	return paths;
}

/** Sets the line width of the selected shapes. */
protected void editLineWidth() {
	List paths = selectedPaths();
	if (paths.isEmpty())
		return;
	float width = Math.max(((GFAbstractPathGO) paths.get(0)).getLineWidth(), 1f);
	LineWidthDialog dialog = new LineWidthDialog(this, true, width);
	dialog.show();
	// Cancel leaves the width the dialog was given.
	if (dialog.getLineWidth() == width)
		return;
	for (Iterator i = paths.iterator(); i.hasNext();)
		((GFAbstractPathGO) i.next()).setLineWidth(dialog.getLineWidth());
	manager.redraw();
}

/** Sets the dash pattern of the selected shapes; all zero dashes give a solid line. */
protected void editLineDash() {
	List paths = selectedPaths();
	if (paths.isEmpty())
		return;
	float[] dashes = new float[4];
	float[] old = ((GFAbstractPathGO) paths.get(0)).getLineDash();
	for (int i = 0; old != null && i < old.length && i < 4; i++)
		dashes[i] = old[i];
	final boolean[] accepted = {false};
	LineDashDialog dialog = new LineDashDialog(this, true, dashes) {
		public void ok() {
			super.ok();
			// OK closes the dialog only for values it accepts.
			accepted[0] = !isDisplayable();
		}
	};
	dialog.show();
	// Cancel zeroes the dialog's values; the shapes keep their dashes.
	if (!accepted[0])
		return;
	float[] dash = null;
	if (dialog.getFirstDash() != 0 || dialog.getSecondDash() != 0)
		dash = new float[] {dialog.getFirstDash(), dialog.getFirstSpace(), dialog.getSecondDash(), dialog.getSecondSpace()};
	for (Iterator i = paths.iterator(); i.hasNext();)
		((GFAbstractPathGO) i.next()).setLineDash(dash);
	manager.redraw();
}

protected void showPreview() {
	if (previewDialog == null) {
		previewDialog = new PagePreviewDialog(this);
		previewDialog.show();
	} else
		previewDialog.toFront();
}

/** Shows a text file of the help directory. */
protected void showHelpFile(String name, String title) {
	File f = new File(ProjectManager.getHelpDirectory(), name);
	final StringBuffer text = new StringBuffer();
	try {
		BufferedReader in = new BufferedReader(new FileReader(f));
		for (String line = in.readLine(); line != null; line = in.readLine())
			text.append(line).append('\n');
		in.close();
	} catch (IOException e) {
		MessageBox.showAlert(this, "Cannot read " + f.getPath() + ".");
		return;
	}
	CloseableFrame viewer = new CloseableFrame(this, title) {
		{
			add(getTextArea(), "Center");
			getTextArea().setText(text.toString());
			getTextArea().setEditable(false);
			addListeners();
			setSize(600, 400);
		}
	};
	viewer.setModal(true);
	viewer.show();
}

/*------------------------------------------------------
 * projects
 */

/** Starts an unnamed project with an empty ticket. */
protected void newProject() {
	setProject(new Project(new TicketBenchAdapter(this)));
}

/** Makes the project active and puts its page and ticket objects on the canvas. */
protected void setProject(Project aProject) {
	project = aProject;
	ProjectManager.setActiveProject(project);
	manager.unselectAll();
	manager.getActiveLayer().removeCompositeListener(layerListener);
	manager.removeAll();
	menuGO = null;
	Vector gos = project.getPage().getTicket().getGOs();
	for (int i = 0; i < gos.size(); i++)
		manager.add((GFGO) gos.elementAt(i));
	manager.getActiveLayer().addCompositeListener(layerListener);
	pageChanged();
	modified = false;
	updateTitle();
}

protected void openProject() {
	File f = chooseFile("Open a TicketBench project", FileDialog.LOAD, ProjectManager.getProjectDirectory(), null);
	if (f == null)
		return;
	try {
		FileInputStream fileIn = new FileInputStream(f);
		Project loaded;
		try {
			ObjectInputStream in = new ObjectInputStream(fileIn);
			// A project holds only these classes; a file naming any other is refused before it is built.
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
				"com.fensaro.**;com.sydalor.**;java.awt.*;java.io.File;java.lang.*;java.util.*;!*"));
			loaded = (Project) in.readObject();
			in.close();
		} finally {
			fileIn.close();
		}
		// Observers are not serialized: the chain ticket, page, project, frame is joined again.
		Page page = loaded.getPage();
		page.getTicket().addObserver(page);
		page.addObserver(loaded);
		loaded.addObserver(new TicketBenchAdapter(this));
		// The saved file may come from another place; the project is where it was read from.
		loaded.setFile(f);
		for (int i = 0; i < loaded.getRuns().size(); i++)
			((PrintRun) loaded.getRuns().elementAt(i)).setPage(page);
		setProject(loaded);
	} catch (Exception e) {
		MessageBox.showError(this, "Cannot open " + f.getPath() + ": " + e);
	}
}

/**
 * Saves the project to the given file, or to one the user chooses when it is null.
 * @return false when the user cancelled or the file could not be written
 */
protected boolean saveProject(File f) {
	if (f == null)
		f = chooseFile("Save the TicketBench project", FileDialog.SAVE, ProjectManager.getProjectDirectory(), project.getTitle());
	if (f == null)
		return false;
	project.setFile(f);
	project.setFileName(f.getName());
	project.setDirectory(f.getParent());
	return writeProject(f);
}

protected boolean writeProject(File f) {
	Vector gos = new Vector();
	for (Iterator i = manager.getActiveLayer().getChildren().iterator(); i.hasNext();) {
		Object go = i.next();
		if (go instanceof GF2DGO)
			gos.addElement(go);
	}
	project.getPage().getTicket().setGOs(gos);
	try {
		FileOutputStream fileOut = new FileOutputStream(f);
		try {
			ObjectOutputStream out = new ObjectOutputStream(fileOut);
			out.writeObject(project);
			out.close();
		} finally {
			fileOut.close();
		}
	} catch (IOException e) {
		MessageBox.showError(this, "Cannot save " + f.getPath() + ": " + e);
		return false;
	}
	project.setModified(false);
	modified = false;
	updateTitle();
	return true;
}

/**
 * Offers to save a changed project.
 * @return false when the user cancelled
 */
protected boolean offerSave() {
	if (!modified)
		return true;
	int answer = MessageBox.showMessage(this, "TicketBench",
		"Save the changes to " + project.getTitle() + "?", MessageBox.YES_NO_CANCEL, MessageBox.QUESTION_IMAGE);
	if (answer == MessageBox.CANCELLED)
		return false;
	if (answer == MessageBox.AFFIRMATIVE)
		return saveProject(project.getFile());
	return true;
}

protected File chooseFile(String title, int mode, String directory, String name) {
	FileDialog dialog = new FileDialog(this, title, mode);
	dialog.setDirectory(directory);
	if (name != null)
		dialog.setFile(name);
	dialog.show();
	if (dialog.getFile() == null)
		return null;
	return new File(dialog.getDirectory(), dialog.getFile());
}

protected void updateTitle() {
	setTitle("TicketBench - " + project.getTitle() + (modified ? " *" : ""));
}
}
