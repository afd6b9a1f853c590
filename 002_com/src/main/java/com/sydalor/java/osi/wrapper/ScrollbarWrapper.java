/*
 * Builds on AdjustableWrapper, so a copied Scrollbar receives the base properties, then its range
 * and value, then its orientation.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.Scrollbar;

public class ScrollbarWrapper extends AdjustableWrapper {

	public ScrollbarWrapper(Component c) {
		super(c);
	}

	protected Component createCopy() {
		Scrollbar originator = (Scrollbar)super.createCopy();
		Scrollbar copy = (Scrollbar)getComponent();
		
		originator.setOrientation(copy.getOrientation());
		
		return originator;
	}
}
