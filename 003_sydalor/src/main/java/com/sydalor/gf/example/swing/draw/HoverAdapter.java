/*
 * Reports hover changes by writing the hovered graphic object's class name into a status text
 * field.
 */
package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.tool.event.GFHoverEvent;
import com.sydalor.gf.tool.event.GFHoverListener;

import javax.swing.JTextField;

/**
 * The example HoverListener.
 */
public 
class HoverAdapter implements GFHoverListener {
	JTextField statusBar;

public void hoverChanged(GFHoverEvent evt) {
	GFGO go = evt.getGraphicObject();
	// A null object clears the field to empty text.
	statusBar.setText(go != null ? go.getClass().getName() : "");
}
public HoverAdapter(JTextField aJTextField) {
	statusBar = aJTextField;
}
}
