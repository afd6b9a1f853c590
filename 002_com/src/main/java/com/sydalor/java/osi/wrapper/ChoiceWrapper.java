/*
 * Appends each item of the wrapped Choice to the new Choice, from index 0 upward, so the items
 * keep their original order.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Choice;
import java.awt.Component;

public class ChoiceWrapper extends BaseWrapper {

	public ChoiceWrapper(Component c) {
		super(c);
	}
	
	protected Component createCopy() {
		Choice originator = (Choice)super.createCopy();
		Choice copy = (Choice)getComponent();
		
		for (int i = 0; i<copy.getItemCount(); i++){
			originator.addItem(copy.getItem(i));
		}
		
		return originator;
	}
}
