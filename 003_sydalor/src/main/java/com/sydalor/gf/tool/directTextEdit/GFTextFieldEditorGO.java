package com.sydalor.gf.tool.directTextEdit;

import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.tool.GFDirectTextEditTool;

import java.awt.Font;
import java.awt.TextField;

/**
 * An GO used to host a textField in the application's window as it is
 * needed (when the user wants to edit text)
 */

public class GFTextFieldEditorGO extends GFAbstractHostEditorGO {
static final long serialVersionUID = 4579964568018865590L;
	protected TextField textField;
public void addHostTo(GFGOHostContainer parent) {
	super.addHostTo(parent);
	// Refits the box with metrics recomputed for the new host, before selecting and focusing.
	reshapeTextBox(getPreferredTextSize());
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
	textField .setFont(font);
}
public void setText(String text) {
	textField.setText(text);
}
/**
 * Construct a new GFTextFieldEditorGO
 */

public GFTextFieldEditorGO(GFDirectTextEditTool tool) {
	// Enter closes this editor, since returnClosesEditor is true; the box grows as text is typed.
	super(tool, new TextField(), 7, 2, true, true);
	textField = (TextField)component;
}
}
