/*
 * Adds the button's label and action command to the base copy, so the cloned Button keeps its text
 * and the command string its action events carry.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Button;
import java.awt.Component;

public class ButtonWrapper extends BaseWrapper {
		public ButtonWrapper(Component c) {
			super(c);
		}

		protected Component createCopy() {
			Button originator = (Button)super.createCopy();
			Button copy = (Button)getComponent();
			
			originator.setLabel(copy.getLabel());
			originator.setActionCommand(copy.getActionCommand());
			
			return originator;
		}
}
