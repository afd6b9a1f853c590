/*
 * Keeps a duplicate-free, ordered list of tools under a label, with a default tool, and reports
 * each addition and removal to an optional wf listener.
 */
package com.sydalor.gf.tool;

import java.util.Vector;

/**
 * Named group of tools.
 */
public class ToolGroup extends ek {
	
	public Vector				children 		= new Vector();
	public Tool				defaultChild;
	public wf		listener;
	
public ToolGroup(String label) {
	ਈ(label);
}

public void addChild(Tool c) {
	if (!containsChild(c)) {
		children.addElement(c);
		if (listener != null) {
			listener.Ѵ(this, c);
		}
	}
}
/**
 * Returns the default tool, falling back to the first child.
 */
public Tool getDefaultChild() {
	// The first child becomes the default on first request and stays until it is removed or
	// replaced.
	if (defaultChild == null && children.size() > 0) {
		defaultChild = (Tool) children.elementAt(0);
	}
	return defaultChild;
}

public Vector getChildren() {
	return children;
}

public boolean containsChild(Tool c) {
	return children.contains(c);
}

public boolean removeChild(Tool c) {
	if (containsChild(c)) {
		if (defaultChild == c) {
			defaultChild = null;
		}
		children.removeElement(c);
		if (listener != null) {
			// When Ѹ() is this group and ѧ() is the removed tool, Ѯ(null) runs before ѥ reports
			// the removal.
			if (listener.Ѹ() == this && listener.ѧ() == c) {
				listener.Ѯ(null);
			}
			listener.ѥ(this, c);
		}
		return true;
	}
	return false;
}

public void setDefaultChild(Tool c) {
	// Adding first ensures the default is a member.
	addChild(c);
	defaultChild = c;
}

public void setListener(wf l) {
	listener = l;
}

}
