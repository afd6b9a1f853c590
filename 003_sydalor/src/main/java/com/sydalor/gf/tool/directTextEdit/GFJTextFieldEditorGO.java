package com.sydalor.gf.tool.directTextEdit;

import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.tool.GFDirectTextEditTool;

import java.awt.Font;

import javax.swing.JTextField;

/**
 * An GO used to host a textField in the application's window as it is
 * needed (when the user wants to edit text)
 */

public class GFJTextFieldEditorGO extends GFAbstractHostEditorGO {
static final long serialVersionUID = 5575944811419724787L;
	protected JTextField textField;
public void addHostTo(GFGOHostContainer parent) {
	super.addHostTo(parent);
	// Selecting all lets the first keystroke replace the existing text.
	textField.selectAll();
	textField.requestFocus();
}
public Font getFont() {
	return textField.getFont();
}
public String getText() {
	return textField.getText();
}
public void setFont(Font font) {
	textField.setFont(font);
}
public void setText(String text) {
	textField.setText(text);
}
public void setHorizontalAlignment(int align) {
	super.setHorizontalAlignment(align);
	// The same value goes to the text field, so it must be one JTextField accepts.
	textField.setHorizontalAlignment(align);
}
/**
 * Construct a new GFJTextFieldEditorGO
 */

public GFJTextFieldEditorGO(GFDirectTextEditTool tool) {
	super(tool, new JTextField(), 3, 2, true, true);
	// Null while the superclass constructor runs; component is the field itself.
	textField = (JTextField)component;
}
}
