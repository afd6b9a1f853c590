/*
 * Adds the label's text and alignment to the base copy, so the new Label reads and aligns the same
 * as the wrapped one.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.Label;

public class LabelWrapper extends BaseWrapper {

	public LabelWrapper(Component c) {
		super(c);
	}

	protected Component createCopy() {
		Label originator = (Label)super.createCopy();
		Label copy = (Label)getComponent();
		
		originator.setText(copy.getText());
		originator.setAlignment(copy.getAlignment());
		
		return originator;
	}
	
}
