package com.sydalor.gf.base;

import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * GF2D, a nifty utility package for creating and using Graphical Objects (GO) in 2 dimensional
 * space. (GO=Graphical Object)
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects, aggregate
 * them into bigger or more complex objects, display them, move, resize, create new versions of
 * objects and otherwise have a generic set of objects which they may use to create applications.
 * </i>
 * 
 * <p>
 * GFSelectionManager sits as a GFDrawingSelectListener and maintains an ordered list of
 * the GFGOs selected in a GFDrawingManager, in the order in which they were selected.
 * 
 * <p>
 * Attributes
 * 
 * <ul>
 * <li>selection
 * <li>manager
 * <li>firstElementIsFirstSelected
 * </ul>
 * 
 * @see GFGO
 * @see GFDrawingManager
 * @see GFDrawingEvent
 * @see GFDrawingSelectListener
 */
public class GFSelectionManager implements GFDrawingSelectListener {

	/** The DrawingManager which we are attached to */
	protected GFDrawingManager manager;

	/** The current list of selected Graphical Objects */
	protected List selection;

	/** Does the first element in selection represent the first selected object ? */
	protected boolean firstElementIsFirstSelected = true;

	/***************************************************************************
	 * Public Methods
	 **************************************************************************/

	/** Returns the List of selected Graphical Objects */
	public List getSelection() {
		// This is a read-only view of the live list, so callers see later selection changes
		// through it.
		return Collections.unmodifiableList(selection);
	} // getSelection

	/***************************************************************************
	 * Bean Accessors
	 **************************************************************************/

	/** setFirstElementIsFirstSelected */
	public void setFirstElementIsFirstSelected(boolean firstSelected) {
		// The flag only decides where later selections are inserted. Entries already in the list
		// keep their order.
		firstElementIsFirstSelected = firstSelected;
		// TODO: If set == to true then check that selection is still in the
		// correct order.
	} // setFirstElementIsFirstSelected

	/** getManager */
	public GFDrawingManager getManager() {
		return manager;
	} // getManager

	/** getFirstElementIsFirstSelected */
	public boolean getFirstElementIsFirstSelected() {
		return firstElementIsFirstSelected;
	} // getFirstElementIsFirstSelected

	/***************************************************************************
	 * Protected Methods
	 **************************************************************************/

	/** Updates the order of the selection */
	protected void updateSelection() {
		// Objects still in the selection are removed from this set below, so afterwards it holds
		// only the newly selected objects.
		Set selectedGOs = manager.getSelectedGOs();
		Set unselectedGOs = new HashSet();

		// Example: the selection is [A, B] and the manager now selects {B, C}. B is removed from
		// the set and A goes to unselectedGOs, leaving [B], then C is added, giving [B, C].
		Iterator selectionIter = selection.iterator();
		while (selectionIter.hasNext()) {
			Object go = selectionIter.next();
			// If selectedGOs.remove(go) returns false, then go is not in the set of selected objects
			if (!selectedGOs.remove(go))
				unselectedGOs.add(go);
		} // while
		unselected(unselectedGOs);
		selected(selectedGOs);
	} // updateSelection

	/** Adds the newly selected objects to the selection */
	protected void selected(Set selectedGOs) {
		Iterator iter = selectedGOs.iterator();
		while (iter.hasNext()) {
			Object go = iter.next();
			// When true, objects are appended, so index 0 is the oldest selection. When false they
			// are prepended, so index 0 is the newest. Several objects selected at once follow the
			// set's iteration order.
			if (firstElementIsFirstSelected)
				selection.add(go);
			else
				selection.add(0, go);
		} // while
	} // selected

	/** initSelection */
	protected void initSelection() {
		// An existing list is cleared and reused. The manager's selected objects are always appended,
		// whatever firstElementIsFirstSelected says.
		if (selection == null)
			selection = new ArrayList();
		else
			selection.clear();
		if (manager != null)
			selection.addAll(manager.getSelectedGOs());
	} // initSelection

	/***************************************************************************
	 * Constructor
	 **************************************************************************/

	/** Constructor */
	public GFSelectionManager() {
		// With no manager the selection starts as an empty list and no listener is registered.
		setManager(null);
	} // GFSelectionManager

	/***************************************************************************
	 * Selection maintenance
	 **************************************************************************/

	/** Unselects the provided Collection of objects */
	protected void unselected(Set unselectedGOs) {
		Iterator iter = unselectedGOs.iterator();
		while (iter.hasNext())
			selection.remove(iter.next());
	} // unselect

	/***************************************************************************
	 * DrawingSelectListener methods
	 **************************************************************************/

	/** Handles the stuff for changes to the current drawingSelection */
	public void drawingSelectionChanged(GFDrawingEvent event) {
		// Every change is handled by diffing against the manager's current selection, not by
		// reading the event.
		updateSelection();
	} // drawingSelectionChanged


	/**
	 * This registers as a listener on drawingManager and seeds the list from its current
	 * selection.
	 */
	public GFSelectionManager(GFDrawingManager drawingManager) {
		setManager(drawingManager);
	}

	/** Attaches this object to the specified drawingManager */
	public void setManager(GFDrawingManager drawingManager) {
		// Detaches from the old manager first, so only the attached manager's changes reach this
		// listener.
		if (manager != null)
			manager.removeSelectionListener(this);
		manager = drawingManager;
		if (manager != null)
			manager.addSelectionListener(this);
		// Init the selection with the managers selection
		initSelection();
	} // setManager

} // class GFSelectionManager

/******************************************************************************
 * End of Document
 *****************************************************************************/
