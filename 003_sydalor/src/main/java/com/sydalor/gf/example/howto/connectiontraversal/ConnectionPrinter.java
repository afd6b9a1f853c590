package com.sydalor.gf.example.howto.connectiontraversal;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingSelectAdapter;
import com.sydalor.gf.connect.GFConnector;

import java.awt.TextArea;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

/**
 * Utility class that handles drawing selection events in order
 * to determine connection sets.  For each selected graphic
 * object, this class lists the lines attached to it, the shape
 * at the other end of each of those lines, and the shapes
 * attached to it directly.<P>
 */
class ConnectionPrinter extends GFDrawingSelectAdapter {

	protected TextArea displayPane;

	protected static String goPackageName = "com.sydalor.gf.go.";

	protected int indentLevel = 0;

	/**
	 * Return all graphic objects other than lines that this
	 * graphic object is connected to.
	 */
	public static GFGOArray getAttachedShapes(GFGO connectable) {
		// A new array is built on every call, so callers may change it; getOppositeShape removes
		// from it.
		GFGOArray result = new GFUnsortedGOArray();
		Enumeration enu = connectable.getConnectors().elements();
		while (enu.hasMoreElements()) {
			GFConnector connector = (GFConnector) enu.nextElement();
			GFGO attachedTo;
			// A connector can list this object as either its source or its target, so the neighbor
			// is whichever end is not this object.
			if (connector.getTarget() == connectable)
				attachedTo = connector.getSource();
			else
				attachedTo = connector.getTarget();
			// Lines (open-path GOs) are skipped here; getAttachedLines keeps exactly those, so the
			// two methods split the connectors between them.
			if (attachedTo.isOpenPathGO() == false) {
				result.add(attachedTo);
			}
		}
		return result;
	}

	/**
	 * Return a name suitable for displaying
	 * in this example.        <P>
	 */
	public static String getName(GFGO shape) {
		if (shape == null)
			return "<none>";
		Object metaObj = shape.getMetaObject();
		if (metaObj != null) {
			// Only a String meta object is used as the name; any other meta object falls back to
			// the class name.
			if (metaObj instanceof String) {
				return (String) metaObj;
			}
		}
		String name = shape.getClass().getName();
		// Strip the package prefix, so "com.sydalor.gf.go.GFRectangleGO" shows as
		// "GFRectangleGO". Classes from other packages keep their full name.
		if (name.startsWith(goPackageName))
			name = name.substring(goPackageName.length());
		return name;
	}

	/**
	 * Display the name of the specified shape.      <P>
	 */
	public void displayGOName(GFGO go) {
		displayPane.append(getIndentString());
		displayPane.append(getName(go));
		displayPane.append("\n");
	}

	/**
	 * Return all line segments attached to this graphic object.
	 */
	public static GFGOArray getAttachedLines(GFGO shape) {
		GFGOArray result = new GFUnsortedGOArray();
		Enumeration enu = shape.getConnectors().elements();
		while (enu.hasMoreElements()) {
			GFConnector connector = (GFConnector) enu.nextElement();
			GFGO attachedTo;
			if (connector.getTarget() == shape)
				attachedTo = connector.getSource();
			else
				attachedTo = connector.getTarget();
			if (attachedTo.isOpenPathGO()) {
				result.add(attachedTo);
			}
		}
		return result;
	}

	public ConnectionPrinter(TextArea displayPane) {
		this.displayPane = displayPane;
	}

	/**
	 * Return a sequence of spaces to indent the next
	 * display group of lines
	 */
	protected String getIndentString() {
		// Three spaces per level; indentLevel 2 gives six spaces.
		StringBuffer buf = new StringBuffer(3 * indentLevel);
		for (int i = 1; i <= indentLevel; i++) {
			buf.append("   ");
		}
		return buf.toString();
	}

	/**
	 * Drawing selection changed, so examine connections.
	 */
	public void drawingSelectionChanged(GFDrawingEvent e) {
		GFDrawingManager manager = e.getManager();
		Set selected = manager.getSelectedGOs();
		// An empty selection replaces the whole pane text instead of appending.
		if (selected.size() < 1) {
			displayPane.setText("<no selection>");
			return;
		}
		// Clear once before the loop so the output for every selected object accumulates.
		displayPane.setText("");

		Iterator iter = selected.iterator();
		while (iter.hasNext()) {
			GFGO selection = (GFGO) iter.next();
			displayConnectionInfo(selection);
		}
	}

	/**
	 * Display connection information about the specified
	 * graphic object.          <P>
	 */
	public void displayConnectionInfo(GFGO source) {
		displayGOName(source);

		// First, display the line segments attached to this
		// connectable.
		GFGOArray lines = getAttachedLines(source);

		// Are there attached lines?
		if (lines.size() >= 1) {
			// One level for the heading and one more for the lines under it.
			indentLevel++;
			displayPane.append(getIndentString());
			displayPane.append("Attached to lines:\n");
			indentLevel++;
			for (int c = 0; c < lines.size(); c++) {

				GFGO currentLine = lines.elementAt(c);
				displayGOName(currentLine);

				// Display other object on far side of the line:
				GFGO neighbor = getOppositeShape(currentLine, source);
				// The extra level applies only to the "At other end" line and is undone right
				// after.
				indentLevel++;
				displayPane.append(getIndentString());
				displayPane.append("At other end: ");
				displayPane.append(getName(neighbor));
				displayPane.append("\n");
				indentLevel--;
			}
			// Undo both levels so indentLevel is back to its value on entry before the shapes
			// section.
			indentLevel -= 2;
		}

		// Now, find and display all attached shapes:
		GFGOArray shapes = getAttachedShapes(source);

		// Display the attached shapes:
		if (shapes.size() >= 1) {
			indentLevel++;
			displayPane.append(getIndentString());
			displayPane.append("Attached to shapes:\n");
			indentLevel++;
			for (int n = 0; n < shapes.size(); n++) {
				GFGO neighbor = shapes.elementAt(n);
				displayGOName(neighbor);
			}
			// Same balance as above; indentLevel leaves this method unchanged.
			indentLevel -= 2;
		}
	}

	/**
	 * Discover which shape is at the other end if the
	 * specified line.  If we're unable to determine the
	 * opposite shape, return null.      <P>
	 */
	public static GFGO getOppositeShape(GFGO line, GFGO shape) {
		// only lines have opposites....
		if (line.isOpenPathGO() == false)
			return null;
		// remove the shape from consideration and
		// see what's left:
		GFGOArray temp = getAttachedShapes(line);
		temp.remove(shape);
		if (temp.size() < 1) {
			// no valid choices:
			return null;
		} else {
			return temp.elementAt(0);
		}
	}

}  /* End of ConnectionPrinter Class */
