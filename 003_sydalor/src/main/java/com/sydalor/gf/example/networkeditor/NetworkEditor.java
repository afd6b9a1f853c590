/*
 * Runs an interactive AWT demo for editing a weighted network. Nodes are drawn as yellow rounded
 * boxes with a name, and each connection is a line with a red weight label. A vertical scrollbar
 * edits the weight of the selected connection. Graphics and model are linked both ways: node
 * graphics carry their GFNetworkNode as meta object, line and weight graphics carry a
 * GFNetworkConnectionID, and two hashtables map nodes and connection IDs back to their graphics.
 * preInit must run first, because it creates the balancer, random source, node list and listener
 * adapters that every later method uses. postInit then builds a default network and syncs buttons
 * and scrollbar, and after that user input arrives through action, handleEvent and keyUp.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.base.collection.OSIUnaryPredicate;
import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GF2DCenteringPlug;
import com.sydalor.gf.connect.GF2DConnector;
import com.sydalor.gf.connect.GF2DIndexedPointPlug;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

public class NetworkEditor extends HowTo {
	/**
	 * Prefix for suggested node names; getDefaultNodeName appends the node count plus one, e.g.
	 * "Node-6" once five nodes exist.
	 */
	protected static String defaultNodeName = "Node-";
	/**
	 * Weight given to every connection made with the Connect button.
	 */
	protected static int defaultWeight = 20;
	
	protected TextField nameField;
	protected Button addButton;
	protected Button deleteButton;
	protected Button connectButton;
	protected Button balanceButton;
	protected Button stepButton;
	protected Button haltButton;
	protected Scrollbar weightScrollbar;
	
	/**
	 * Adapters are built in preInit with this editor passed in; the node adapter is attached to
	 * each node graphic in addNode.
	 */
	protected GFNodeGOSelectionAdapter nodeSelectionListener;
	protected GFConnectionGOAdapter connectionGOListener;
	protected GFConnectionAdapter connectionToolListener;
	
	protected Vector nodes;
	protected OSIUnaryPredicate isNodeGO = new NodeGOPredicate();
	protected OSIUnaryPredicate isConnectionGO = new ConnectionGOPredicate();
	/**
	 * Selected node and connection graphics; this class only reads them, always while holding a
	 * lock on the set itself.
	 */
	protected Set selectedNodeGOs = new HashSet();
	protected Set selectedConnectionGOs = new HashSet();
	
	protected GFNetworkBalancer balancer;
	protected Random random;
	
	protected Font weightFont = new Font("Helvetica", Font.BOLD, 14);
	protected Font nodeFont = new Font("Helvetica", Font.BOLD, 12);
	
	/**
	 * Maps a GFNetworkConnectionID to its red weight label, so weight changes can rewrite the
	 * label text.
	 */
	protected Hashtable weightGODict = new Hashtable();
	protected Hashtable nodeGODict = new Hashtable();
	
/**
 * A name made only of spaces counts as empty and disables Add.
 */
protected void updateButtonsFromName() {
	// Add is the only button that requires specific updating

	addButton.enable(nameField.getText().trim().length() > 0);
}

/**
 * Re-checks the Add button after every key release in the name field, then falls through to
 * default handling.
 */
public boolean keyUp(Event evt, int key) {
	if (evt.target == nameField)
		updateButtonsFromName();

	return super.keyUp(evt, key);
}

protected void stepBalancing() {
	// Halt the balancer before stepping the network.

	stopBalancing();
	balancer.stepNetwork();
}

/**
 * Picks a random point normally distributed around the world-port centre, with a spread of one
 * eighth of each side; e.g. an 800-wide port gives a horizontal standard deviation of 100, so
 * nodes can land outside the port.
 */
protected GF2DPoint defaultNodePosition() {
	GF2DRectangle worldPort = manager.getWorldPort();

	float tx = (float)(random.nextGaussian() * worldPort.width / 8);
	float ty = (float)(random.nextGaussian() * worldPort.height / 8);

	return worldPort.center().add(tx, ty);
}

protected GF2DGO getNodeGO(GFNetworkNode node) {
	Object nodeGO = nodeGODict.get(node);
	return nodeGO == null ? null : (GF2DGO)nodeGO;
}

/**
 * Balance and Step are enabled only while idle, Halt only while balancing.
 */
protected void updateBalanceButtons() {
	boolean isBalancing = balancer.isBalancing();
	
	balanceButton.enable(!isBalancing);
	stepButton.enable(!isBalancing);
	haltButton.enable(isBalancing);
}

public static void main(String[] args) {
	NetworkEditor editor = new NetworkEditor();
	new OSIExampleFrame(editor, editor.getClass().getName(), 580, 400);
}

protected void initBottomControls(Panel bottomPanel) {
	addButton = new Button("Add Node:");
	bottomPanel.add(addButton);
	nameField = new TextField(15);
	bottomPanel.add(nameField);
	bottomPanel.add(new Label("   "));
	connectButton = new Button("Connect Nodes");
	bottomPanel.add(connectButton);
}

/**
 * Shows the weight of whichever selected connection the iterator yields first; the lock is
 * released before touching the scrollbar.
 */
protected void updateScrollbarFromSelection() {
	GFGO connectionGO = null;
	
	synchronized (selectedConnectionGOs) {
		Iterator it = selectedConnectionGOs.iterator();
		if (it.hasNext())
			connectionGO = (GFGO)it.next();
	}

	if (connectionGO != null) {
		GFNetworkConnectionID connectionID = (GFNetworkConnectionID)connectionGO.getMetaObject();
		// The scrollbar is inverted so the top means heavy: with maximum 100, weight 34 gives
		// value 66.
		int value = weightScrollbar.getMaximum() - connectionID.node1.getWeight(connectionID.node2);
		// Setting the value only when it differs avoids needless scrollbar updates.
		if (weightScrollbar.getValue() != value)
			weightScrollbar.setValue(value);
		weightScrollbar.enable();
	}
	else
		weightScrollbar.disable();
}

/**
 * Returns null for an existing connection so callers can skip building graphics for a duplicate.
 */
public GFNetworkConnectionID connectNodes(GFNetworkNode node1, GFNetworkNode node2, int weight) {
	if (node1.isConnected(node2))
		return null;
	
	node1.connect(node2);
	setWeight(node1, node2, weight);
	
	return new GFNetworkConnectionID(node1, node2);
}

public void stop() {
	stopBalancing();
}

/**
 * Creates the model node, wraps it in a graphic centred on position, makes it selectable, and
 * records it in nodeGODict.
 */
public GFGO addNode(String name, GF2DPoint position) {
	GFNetworkNode node = addNode(name);
	GF2DGO nodeGO = nodeGOFor(node);

	nodeGO.translateCenter(position);
	nodeGO.addSelectionListener(nodeSelectionListener);
	manager.add(nodeGO);

	nodeGODict.put(node, nodeGO);
	
	return nodeGO;
}

/**
 * Skips pairs already connected in the model, then builds a zero-length line whose endpoints 0 and
 * 1 are tied to the two graphics' display boxes, so the line follows the nodes when they move.
 */
public void connectNodes(GFGO go1, GFGO go2, int weight) {
	if (isConnected(go1, go2))
		return;
	
	GFLineGO lineGO = new GFLineGO(0, 0, 0, 0);

	lineGO.setLineColor(getConnectionLineColor());
	manager.addFirst(lineGO);
	
	new GF2DConnector(new GFDisplayBoxLocator(go1), new GF2DIndexedPointPlug(lineGO, 0));
	new GF2DConnector(new GFDisplayBoxLocator(go2), new GF2DIndexedPointPlug(lineGO, 1));
	
	connectNodes(go1, go2, lineGO, weight);
}

protected void initDrawing(GFDrawingManager manager) {
	canvas.setBackground(new Color(224, 255, 255));
}

/**
 * Connects every pair of selected nodes, then clears the selection.
 */
protected void connectButtonClicked() {
	connectSelectedNodes();
	manager.unselectAll();
	manager.redraw();
}

public GFNetworkNode addNode(String name) {
	GFNetworkNode node = new GFNetworkNode(name);
	nodes.addElement(node);
	return node;
}

/**
 * Applies one weight to every selected connection, updating both the model and each connection's
 * label.
 */
protected void setSelectionWeight(int weight) {
	synchronized (selectedConnectionGOs) {
		for (Iterator it = selectedConnectionGOs.iterator(); it.hasNext();) {
			GFGO connectionGO = (GFGO)it.next();
			GFNetworkConnectionID connectionID = (GFNetworkConnectionID)connectionGO.getMetaObject();

			setWeight(connectionID.node1, connectionID.node2, weight);
			getWeightGO(connectionID).setText(Integer.toString(weight));
		}
	}
}

public int getDefaultWeight() {
	return defaultWeight;
}

/**
 * Adds selection, zoom and pan tools, plus a connection tool whose prototype line uses the
 * connection colour; the adapter is told when that tool makes a connection.
 */
public void initPalette(GFToolPalette palette) {
	GFToolCategory tools = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");

	tools.addTool(createSelectionTool());
	tools.addTool(createZoomTool());
	tools.addTool(createPanTool());
	
	GFAbstractPathGO pathGO = new GFLineGO(0, 0, 0, 0);
	pathGO.setLineColor(getConnectionLineColor());
		
	GFConnectionTool tool = new GFConnectionTool(pathGO);
	tool.addConnectionToolListener(connectionToolListener);
	tools.addTool(tool);
	
	palette.addCategory(tools);
}

protected void initTopControls(Panel topPanel) {
	balanceButton = new Button("Balance");
	topPanel.add(balanceButton);
	stepButton = new Button("Step");
	topPanel.add(stepButton);
	haltButton = new Button("Halt");
	topPanel.add(haltButton);
}

/**
 * The text is measured first so the box can be 30 larger in each dimension, e.g. an 80x14 label
 * gives a 110x44 box. The text is centred in the box, and group mode makes the pair act as one
 * object carrying the node as meta object.
 */
protected GF2DGO nodeGOFor(GFNetworkNode node) {
	GFTextGO textGO = new GFTextGO(node.getName());

	textGO.setFont(nodeFont);

	GF2DDimension textExtent = textGO.displayExtent();
	GFRoundedRectangleGO roundGO = new GFRoundedRectangleGO(new GF2DPoint(0, 0), textExtent.add(30, 30));

	roundGO.setFillColor(Color.yellow);
	textGO.translateCenter(roundGO.displayCenter());

	GFCompositeGO compositeGO = new GFCompositeGO();

	compositeGO.add(roundGO);
	compositeGO.add(textGO);
	compositeGO.setGroupMode(true);
	compositeGO.setMetaObject(node);
	
	return compositeGO;
}

protected void stopBalancing() {
	balancer.stopBalancing();
}

protected void startBalancing() {
	balancer.startBalancing();
}

protected void addButtonClicked() {
	addNode();
	manager.redraw();
}

/**
 * The network is built before the name field is filled, so the suggested name counts those five
 * nodes and reads "Node-6".
 */
protected void postInit(GFDrawingManager manager) {
	initDefaultNetwork();
	nameField.setText(getDefaultNodeName());
	updateButtonsFromName();
	updateButtonsFromSelection();
	updateScrollbarFromSelection();
	updateBalanceButtons();
}

/**
 * Updates the model first and stops if the pair was already connected. The line and the weight
 * label share one connection ID and one listener, so either one can select the connection. The
 * label is kept centred on the line's display box.
 */
public void connectNodes(GFGO go1, GFGO go2, GFLineGO lineGO, int weight) {
	GFNetworkConnectionID connectionID = connectNodes((GFNetworkNode)go1.getMetaObject(), (GFNetworkNode)go2.getMetaObject(), weight);

	if (connectionID == null)
		return;

	lineGO.setMetaObject(connectionID);
	lineGO.addSelectionListener(connectionGOListener);
	lineGO.addHandleListener(connectionGOListener);
	
	GFTextGO weightGO = new GFTextGO(0, 0, Integer.toString(weight), weightFont, Color.red);

	weightGO.setMetaObject(connectionID);
	weightGO.addSelectionListener(connectionGOListener);
	weightGO.addHandleListener(connectionGOListener);
	
	new GF2DConnector(new GFDisplayBoxLocator(lineGO), new GF2DCenteringPlug(weightGO));

	manager.addLast(weightGO);
	weightGODict.put(connectionID, weightGO);
}

protected GFTextGO getWeightGO(GFNetworkConnectionID connectionID) {
	Object weightGO = weightGODict.get(connectionID);
	return weightGO == null ? null : (GFTextGO)weightGO;
}

/**
 * Places five named nodes at fixed fractions of the world port and joins them with eight weighted
 * connections.
 */
protected void initDefaultNetwork() {
	GF2DRectangle rect = manager.getWorldPort();
	
	GFGO sanFranciscoGO = addNode("San Francisco", new GF2DPoint(rect.x + rect.width * 0.2f, rect.y + rect.height * 0.2f));
	GFGO chicagoGO = addNode("Chicago", new GF2DPoint(rect.x + rect.width * 0.5f, rect.y + rect.height * 0.3f));
	GFGO newYorkGO = addNode("New York", new GF2DPoint(rect.x + rect.width * 0.8f, rect.y + rect.height * 0.25f));
	GFGO dallasGO = addNode("Dallas", new GF2DPoint(rect.x + rect.width * 0.45f, rect.y + rect.height * 0.75f));
	GFGO atlanticGO = addNode("Atlanta", new GF2DPoint(rect.x + rect.width * 0.75f, rect.y + rect.height * 0.65f));
	
	connectNodes(sanFranciscoGO, chicagoGO, 34);
	connectNodes(chicagoGO, newYorkGO, 35);
	connectNodes(chicagoGO, dallasGO, 23);
	connectNodes(sanFranciscoGO, dallasGO, 52);
	connectNodes(dallasGO, newYorkGO, 26);
	connectNodes(newYorkGO, atlanticGO, 31);
	connectNodes(dallasGO, atlanticGO, 18);
	connectNodes(sanFranciscoGO, atlanticGO, 15);
}

/**
 * The label gets weighty 1 and the scrollbar 100, so the scrollbar takes nearly all the panel's
 * height.
 */
protected void initRightControls(Panel rightPanel) {
	GridBagLayout layout = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	rightPanel.setLayout(layout);

	constraints.insets = new Insets(5, 5, 5, 5);
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 1;
	constraints.anchor = GridBagConstraints.CENTER;
	
	Label trafficLabel = new Label("Traffic");
	constraints.fill = GridBagConstraints.NONE;
	constraints.weighty = 1.0;
	layout.setConstraints(trafficLabel, constraints);
	rightPanel.add(trafficLabel);

	// Range 0 to 100 with a visible amount of 5; AWT caps the value at maximum minus visible, so
	// weights from the scrollbar run 5 to 100.
	weightScrollbar = new Scrollbar(Scrollbar.VERTICAL, 100, 5, 0, 100);
	constraints.fill = GridBagConstraints.VERTICAL;
	constraints.weighty = 100.0;
	layout.setConstraints(weightScrollbar, constraints);
	rightPanel.add(weightScrollbar);
}

/**
 * Builds a new Color on each call; lines from the Connect button and from the palette tool share
 * this purple.
 */
public Color getConnectionLineColor() {
	return new Color(128, 32, 128);
}

/**
 * Copies the selection under the lock, then tries each unordered pair once: n nodes give n(n-1)/2
 * attempts, e.g. 4 give 6, and existing connections are skipped.
 */
public void connectSelectedNodes() {
	Object[] goArray;
	
	synchronized (selectedNodeGOs) {
		goArray = selectedNodeGOs.toArray();
	}

	for (int index1 = 0; index1 < goArray.length; index1++)
		for (int index2 = index1 + 1; index2 < goArray.length; index2++)
			connectNodes((GFGO)goArray [index1], (GFGO)goArray [index2], getDefaultWeight());
}

/**
 * Both graphics must carry a GFNetworkNode meta object, or the cast throws.
 */
public boolean isConnected(GFGO go1, GFGO go2) {
	return ((GFNetworkNode)go1.getMetaObject()).isConnected((GFNetworkNode)go2.getMetaObject());
}

/**
 * Does nothing for nodes that aren't connected.
 */
public void setWeight(GFNetworkNode node1, GFNetworkNode node2, int weight) {
	if (node1.isConnected(node2))
		node1.setWeight(node2, weight);
}

protected String getDefaultNodeName() {
	return defaultNodeName + (nodes.size() + 1);
}

/**
 * Connect needs at least two selected nodes.
 */
protected void updateButtonsFromSelection() {
	synchronized (selectedNodeGOs) {
		// This button is the only one that is selection dependent

		connectButton.enable(selectedNodeGOs.size() >= 2);
	}
}

/**
 * Scrollbar events are consumed here and trigger a redraw; all other events go to the superclass.
 */
public boolean handleEvent(Event event) {
	if (event.target == weightScrollbar) {
		weightScrolled();
		manager.redraw();
		return true;
	}

	return super.handleEvent(event);
}

/**
 * Reverses the inversion in updateScrollbarFromSelection: value 66 gives weight 34.
 */
protected void weightScrolled() {
	setSelectionWeight(weightScrollbar.getMaximum() - weightScrollbar.getValue());
}

/**
 * Must run before postInit and before any node is added, since nodes, balancer, random and the
 * listeners start out null.
 */
protected void preInit() {
	balancer = new GFNetworkBalancer(this);
	random = new Random();
	nodes = new Vector();

	nodeSelectionListener = new GFNodeGOSelectionAdapter(this);
	connectionGOListener = new GFConnectionGOAdapter(this);
	connectionToolListener = new GFConnectionAdapter(this);
}

protected void deleteButtonClicked() {
}

/**
 * Sends each button to its handler; events from other components go to the superclass.
 */
public boolean action(Event evt, Object arg) {
	if (evt.target == addButton) {
		addButtonClicked();
		return true;
	}

	if (evt.target == connectButton) {
		connectButtonClicked();
		return true;
	}

	if (evt.target == balanceButton) {
		startBalancing();
		return true;
	}

	if (evt.target == haltButton) {
		stopBalancing();
		return true;
	}

	if (evt.target == stepButton) {
		stepBalancing();
		return true;
	}

	return super.action(evt, arg);
}

/**
 * Uses the trimmed name and does nothing if it is empty; afterwards the field is refilled with the
 * next suggested name.
 */
public void addNode() {
	String name = nameField.getText().trim();
	if (name.length() == 0)
		return;
	
	addNode(name, defaultNodePosition());
	nameField.setText(getDefaultNodeName());
}
}
