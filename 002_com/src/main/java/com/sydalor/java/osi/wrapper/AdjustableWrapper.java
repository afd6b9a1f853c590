/*
 * Extends the base copy for Adjustable components by copying block and unit increments, minimum,
 * maximum, value and visible amount onto the new instance.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Adjustable;
import java.awt.Component;

public class AdjustableWrapper extends BaseWrapper {

		public AdjustableWrapper(Component c) {
			super(c);
		}
		
		protected Component createCopy() {
			// Here originator is the new instance and copy is the wrapped source, so values are
			// read from copy and written to originator.
			Adjustable originator = (Adjustable)super.createCopy();
			Adjustable copy = (Adjustable)getComponent();
			
			originator.setBlockIncrement(copy.getBlockIncrement());
			originator.setMaximum(copy.getMaximum());
			originator.setMinimum(copy.getMinimum());
			originator.setUnitIncrement(copy.getUnitIncrement());
			originator.setValue(copy.getValue());
			originator.setVisibleAmount(copy.getVisibleAmount());
			
			return (Component)originator;
		}
}
