/*
 * Copies the text and the editable flag onto a new instance of the wrapped component's concrete
 * runtime class, which is a TextComponent subclass.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.TextComponent;

public class TextComponentWrapper extends BaseWrapper {
	public TextComponentWrapper(Component c) {
		super(c);
	}

	protected Component createCopy() {
		TextComponent originator = (TextComponent)super.createCopy();
		TextComponent copy = (TextComponent)getComponent();
		
		originator.setText(copy.getText());
		originator.setEditable(copy.isEditable());
		
		
		return originator;
	}
		
}
