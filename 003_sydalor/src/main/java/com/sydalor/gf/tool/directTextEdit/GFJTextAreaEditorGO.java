/*
 * Hosts a borderless JTextArea inside a scroll pane with no scrollbars as the in-place text
 * editor, and passes text and font calls straight to the text area. The base constructor calls
 * initListeners before this class's own constructor body runs, so the override there unwraps the
 * text area and retargets component at it. As a result, the focus, key and auto-size listeners all
 * attach to the text area rather than to the scroll pane.
 */
package com.sydalor.gf.tool.directTextEdit;

import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.tool.GFDirectTextEditTool;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * An GO used to host a TextArea in the application's window as it is
 * needed (when the user wants to edit text)
 */

public class GFJTextAreaEditorGO extends GFAbstractHostEditorGO {
static final long serialVersionUID = -645253255474205795L;
	/**
	 * No initializers here, so values assigned during the superclass constructor are kept.
	 */
	protected JScrollPane textScroller;
	protected JTextArea textArea;
public void addHostTo(GFGOHostContainer parent) {
	super.addHostTo(parent);
	// The text is selected before focus is requested, so the first keystroke replaces it.
	textArea.selectAll();
	textArea.requestFocus();
}
public Font getFont() {
	return textArea.getFont();
}
public String getText() {
	return textArea.getText();
}
protected void initListeners(boolean returnClosesEditor) {
	textScroller = (JScrollPane)component;
	textArea = (JTextArea)textScroller.getViewport().getView();
	textArea.setBorder(BorderFactory.createEmptyBorder());
	component = textArea;
	super.initListeners(returnClosesEditor);
}
public void setFont(Font font) {
	textArea.setFont(font);
}
public void setText(String text) {
	textArea.setText(text);
}
/**
 * Construct a new GFJTextAreaEditorGO
 */

public GFJTextAreaEditorGO(GFDirectTextEditTool tool) {
	// Border of 2 by 2 with auto-size on. Because returnClosesEditor is false, plain return
	// inserts a newline and alt-return closes the editor.
	super(tool, new JScrollPane(new JTextArea(), ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
	ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER), 2, 2, true, false);
}
}
