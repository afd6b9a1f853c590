/*
 * Adds the checkbox's label and checked state to the base copy; the copied state is set after the
 * fresh instance is created.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Checkbox;
import java.awt.Component;

public class CheckboxWrapper extends BaseWrapper {

	public CheckboxWrapper(Component c) {
		super(c);
	}

	protected Component createCopy() {
		Checkbox originator = (Checkbox)super.createCopy();
		Checkbox copy = (Checkbox)getComponent();
		
		originator.setLabel(copy.getLabel());
		originator.setState(copy.getState());
		
		return originator;
	}
}
