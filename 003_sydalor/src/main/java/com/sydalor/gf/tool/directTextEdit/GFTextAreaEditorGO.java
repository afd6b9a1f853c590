package com.sydalor.gf.tool.directTextEdit;

import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.tool.GFDirectTextEditTool;

import java.awt.Font;
import java.awt.TextArea;

/**
 * An GO used to host a TextArea in the application's window as it is
 * needed (when the user wants to edit text)
 */

public class GFTextAreaEditorGO extends GFAbstractHostEditorGO {
static final long serialVersionUID = 6008891350956584074L;
	protected TextArea textArea;
public void addHostTo(GFGOHostContainer parent) {
	super.addHostTo(parent);
	// addHostTo cleared the cached metrics, so the box is refit to the text with the new host's
	// metrics before focus is taken.
	reshapeTextBox(getPreferredTextSize());
	textArea.selectAll();
	textArea.requestFocus();
}
public Font getFont() {
	return textArea.getFont();
}
public String getText() {
	return textArea.getText();
}
public void setFont(Font font) {
	textArea.setFont(font);
}
public void setText(String text) {
	textArea.setText(text);
}
/**
 * Construct a new GFTextAreaEditorGO
 */

public GFTextAreaEditorGO(GFDirectTextEditTool tool) {
	// Zero rows and columns with no scroll bars leave sizing to reshapeTextBox; Enter inserts a
	// line.
	super(tool, new TextArea("", 0, 0, TextArea.SCROLLBARS_NONE), 7, 5, true, false);
	textArea = (TextArea)component;
}
}
