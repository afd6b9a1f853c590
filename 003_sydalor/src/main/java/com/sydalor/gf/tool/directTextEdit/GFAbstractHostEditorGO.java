package com.sydalor.gf.tool.directTextEdit;

import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFDirectTextEditTool;
import com.sydalor.gf.tool.GFDirectTextEditor;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * An abstract GO to manage editing text in a host component
 */

public abstract class GFAbstractHostEditorGO extends GFHostGO implements GFDirectTextEditor {
static final long serialVersionUID = -2815389007869858713L;
	
	protected Component component;
	protected KeyListener autoSizeListener;
	protected FontMetrics fontMetrics;
	protected Font font;
	protected int horzAlign, vertAlign;
	protected GF2DDimension borderSize;
	protected GF2DRectangle textBox;
	protected GFDirectTextEditTool tool;
public void addHostTo(GFGOHostContainer parent) {
	super.addHostTo(parent);
	// Cached metrics depend on the host's transform, so they are recomputed after moving to a new
	// host.
	fontMetrics = null;
}
public void setVerticalAlignment(int align) {vertAlign = align;}
public GFDirectTextEditTool getDirectTextEditTool() {return tool;}
public int getVerticalAlignment() {return vertAlign;}
/**
 * Initialize listeners: losing focus closes the editor, escape cancels editing,
 * and return (or alt-return) closes the editor.
 */

protected void initListeners(boolean returnClosesEditor) {
	// Runs from the constructor, before borderSize is set and before any subclass field is
	// assigned.
	component.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			tool.closeEditor();
		}
	});
	component.addKeyListener(new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				tool.cancelEditing();
				e.consume();
			}
		}
		public void keyTyped(KeyEvent e) {
			// Enter is checked on keyTyped while Escape is checked on keyPressed; without
			// returnClosesEditor, Enter needs Alt to close the editor.
			if (e.getKeyChar() == '\n' && (returnClosesEditor || e.isAltDown())) {
				tool.closeEditor();
				e.consume();
			}
		}
	});
}
/**
 * Only grows the box, never shrinks it; a dimension that already fits keeps the display size. For
 * example, text 40x12 with border 3x2 gives 46x16; in a 30x20 box the width becomes 46, the height
 * stays 20, and centred alignment shifts left by (30-46)/2 = -8.
 */
public void reshapeTextBox(GF2DDimension size) {
	GF2DDimension newSize = size.add(2.0f * borderSize.width, 2.0f * borderSize.height);
	GF2DDimension displaySize = displayExtent();
	if (newSize.width > displaySize.width || newSize.height > displaySize.height) {
		float width = newSize.width;
		float height = newSize.height;
		float left = displayLeft();
		float top = displayTop();
		if (width <= displaySize.width)
			width = displaySize.width;
		if (height <= displaySize.height)
			height = displaySize.height;
		switch (horzAlign) {
			case 2:	// left: grow to the right
				break;
			case 4:	// right: grow to the left
				left += displaySize.width - width;
				break;
			default:	// centered
				left += (displaySize.width - width) / 2.0f;
				break;
		}
		switch (vertAlign) {
			case 1:	// top: grow downwards
				break;
			case 3:	// bottom: grow upwards
				top += displaySize.height - height;
				break;
			default:	// centered
				top += (displaySize.height - height) / 2.0f;
				break;
		}
		reshape(left, top, width, height);
	}
}
/**
 * Return the GF2DRectangle that defines the current host editor text box
 * bounding rect
 * @return GF2DRectangle that defines the bounding rect
 */

public GF2DRectangle getTextBox() {
	return textBox;
}
/**
 * Returns the current border size of the host editor text box
 * @return the current border size
 */

public GF2DDimension getBorderSize() {
	return borderSize;
}
/**
 * Set the border size.
 */

public void setBorderSize(int width, int height) {
	borderSize = new GF2DDimension(width, height);
}
/**
 * Returns the preferred text size for the host GO
 * @return the preferred size for the text
 */

public GF2DDimension getPreferredTextSize() {
	Font tmpFont;
	// Metrics are cached until the next addHostTo; without a font, the default JTextField font is
	// measured.
	if (fontMetrics == null) {
		tmpFont = getFont();
		if (tmpFont == null) {
			tmpFont = new JTextField().getFont();
		}
		fontMetrics = GFGraphics.getFontMetrics(tmpFont, getWorldViewTransform());
	}
	return new GF2DDimension(GFTextGO.computeTextSize(fontMetrics, getText(), 10));
}
/**
 * Returns whether the editor tracks size of text as you type
 * @return whether the editor tracks the size of the text you type
 */

public boolean getAutoSize() {
	return autoSizeListener != null;
}
/**
 * Causes the editor to track the size of the text you type
 */

public void setAutoSize(boolean autoSize) {
	if (autoSize) {
		if (autoSizeListener == null) {
			autoSizeListener = new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					char ch = e.getKeyChar();
					// Other control characters, such as backspace, do not resize the box.
					if (!Character.isISOControl(ch) || ch == '\n') {
						GF2DDimension newSize = getPreferredTextSize();
						if (Character.isLetterOrDigit(ch) || ch == ' ') {
							// The typed character's width is added in advance, on top of the
							// measured text.
							newSize = new GF2DDimension(newSize.width + fontMetrics.charWidth(ch), newSize.height);
						}
						reshapeTextBox(newSize);
					}
				}
			};
			component.addKeyListener(autoSizeListener);
		}
	}
	else if (autoSizeListener != null) {
		component.removeKeyListener(autoSizeListener);
		autoSizeListener = null;
	}
}
public void setHorizontalAlignment(int align) {horzAlign = align;}
public GFAbstractHostEditorGO(GFDirectTextEditTool tool, Component comp, final int borderWidth, final
int borderHeight, boolean autosize, boolean returnClosesEditor) {
super(comp);
this.tool = tool;
component = comp;
// Listeners are attached first; setAutoSize uses component, which a subclass override of
// initListeners may replace.
initListeners(returnClosesEditor);
setBorderSize(borderWidth, borderHeight);
setAutoSize(autosize);
}
public void setTextBox(GF2DRectangle rect) {
	// Kept by reference, so later changes to the caller's rectangle show through getTextBox.
	textBox = rect; /* don't clone */
	// The box is first set to the rectangle plus the border, then widened if the text needs more
	// room.
	reshape(rect.expandBy(borderSize));
	reshapeTextBox(getPreferredTextSize());	
}
/**
 * Returns the current horizontal alignment of the host editor
 * @return the current horizontal alignment
 */

public int getHorizontalAlignment() {
	return horzAlign;
}
 abstract public String getText();
 abstract public void setText(String text);
}
