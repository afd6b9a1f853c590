/*
 * Appends every item of the wrapped List to the new List, in index order, after the base copy has
 * set bounds, colours and font.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.List;

public class ListWrapper extends BaseWrapper {
		public ListWrapper(Component c) {
			super(c);
		}
		
		protected Component createCopy() {
			List originator = (List)super.createCopy();
			List copy = (List)getComponent();
			
			for (int i = 0; i<copy.getItemCount(); i++){
				originator.addItem(copy.getItem(i));
			}
			
			return originator;
		}
}
