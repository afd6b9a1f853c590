package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFConstants;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GFDirectTextEditSource;
import com.sydalor.java.osi.OSIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Text drawn around an anchor point and rotated about it. Lines, widths, metrics, extent and boxes
 * are lazy caches. Each invalidate method clears its own cache and the ones derived from it.
 */
public
class GFTextGO extends GF2DGraphicObject
			   implements GFDrawingXFormListener, GFDirectTextEditSource, GFConstants {
	static final long serialVersionUID = -1481063060552854609L;
	public static Color defaultColor = Color.black;
	public static Font defaultFont = new Font("Helvetica", Font.PLAIN, 12);

	protected GF2DPoint anchor;
	protected Color color;
	protected Font font;
	protected String text;
	/**
	 * Transient caches are null after deserialization and are rebuilt on first use.
	 */
	protected transient String[] textLines;	
	protected transient float[] textLineWidths;

	/**
	 * Lines wrap only when this is positive.
	 */
	protected float maxWidth; // no limit unless positive
	/**
	 * Limits the line count only when positive.
	 */
	protected float maxHeight; // no limit unless positive

	protected int horizontalAlignment;
	protected int verticalAlignment;		
	
	protected transient FontMetrics fontMetrics;
	
	protected float rotation;
	
	protected transient GF2DDimension textExtent;
	protected transient GF2DRectangle unrotatedDisplayBox;
	protected transient GF2DPolygon rotatedDisplayArea; 
	protected transient GF2DRectangle rotatedDisplayBox;

public GFTextGO(String text) {
	this(0, 0, text);
}

public GFTextGO(float anchorX, float anchorY, String text) {
	this(new GF2DPoint(anchorX, anchorY), text);
}

public GFTextGO(float anchorX, float anchorY, String text, Font font, Color paint) {
	this(new GF2DPoint(anchorX, anchorY), text, font, paint);
}

public GFTextGO(GF2DPoint atPoint, String text) {
	this(atPoint, text, defaultFont, defaultColor);
}

public GFTextGO(GF2DPoint atPoint, String text, Font font, Color paint) {
	super();
	anchor = atPoint;
	this.text = (text != null) ? text : "";
	this.font = font;
	color = paint; 
}

/**
 * Trims characters from the end until the line plus "..." fits maxWidth. Skips lines that already
 * end in "...", since the line-count limit can reach this twice for the same line.
 */
private void appendEllipsis(int lineIndex) {
	if (lineIndex < 0 || lineIndex >= textLines.length) {
		return;
	}
	String line = textLines[lineIndex];
	if (line.endsWith("...")) {
		return;
	}
	FontMetrics metrics = getFontMetrics();
	float ellipsisWidth = metrics.stringWidth("...");
	float lineWidth = textLineWidths[lineIndex];
	if(maxWidth > 0) {
		// If "..." alone fits, trimming stops at the latest once enough characters are gone.
		if (ellipsisWidth > maxWidth) {
			return;
		}
		while (lineWidth + ellipsisWidth > maxWidth) {
			lineWidth -= metrics.charWidth(line.charAt(line.length() - 1));
			line = line.substring(0, line.length() - 1);
		}
	}
	textLines[lineIndex] = line + "...";
	textLineWidths[lineIndex] = lineWidth + ellipsisWidth;
}
protected void basicDisplay(GFGraphics g){
// draw rotated about the anchor
	FontMetrics metrics;
	// Lines are laid out in the unrotated box. The graphics rotation turns them about the anchor,
	// and finally restores it even if drawing throws.
	Object savedState = g.rotate(rotation, anchor);
	try {
		metrics = getFontMetrics();
		g.setFont(font);
		GF2DRectangle rect = unrotatedDisplayBox();
		// The first baseline sits one ascent below the box top. Each next line steps by the full
		// height, leading included.
		float baseline = rect.y + metrics.getAscent();
		float h = metrics.getHeight();
		float x, w;
		String[] allText = getTextLines();
		float[] allWidths = getTextLineWidths();
		for(int i = 0; i < allText.length; ++i) {
			w = allWidths[i];
			switch(horizontalAlignment) {
			case 2: // lines end at the right edge
				x = rect.x + rect.width - w;							
				break;
			case 4: // lines start at the left edge
				x = rect.x;
				break;
			default: // center default
				x = rect.x + (rect.width/2) - (w/2);
				break;
			}
			g.drawString(allText[i], x, baseline);
			baseline += h;
		}
	} finally {
		g.restore(savedState);
	}
}
public boolean basicRotate(float angle, GF2DPoint origin){
	// Sets an absolute angle and ignores origin; the text always turns about its anchor. The
	// unrotated box does not depend on the angle, so it is kept.
	rotation = angle;
	invalidateRotatedDisplayBox();
	return true;
}
public boolean basicTranslate(float deltaX, float deltaY){
	anchor = anchor.translateBy(deltaX, deltaY);
	// Cascades to the rotated box as well.
	invalidateUnrotatedDisplayBox();
	return true;
}
public GFGO copyForCreation() {
	GFTextGO copy = new GFTextGO(anchor, text, font, color);
	copy.maxWidth = maxWidth;
	copy.maxHeight = maxHeight;
	copy.horizontalAlignment = horizontalAlignment;
	copy.verticalAlignment = verticalAlignment;
	copy.rotation = rotation;
	return copyForCreationInto(copy);
}
public void displayShape(GFGraphics g) {
	// The shape is always drawn in black, whatever the color.
	g.setColor(Color.black);
	basicDisplay(g);
}
public float getMaxHeight() {
	return maxHeight;
}
public float getMaxWidth() {
	return maxWidth;
}
public String getText() {
	return text;
}
static
public Dimension computeTextSize(FontMetrics metrics, String text, int maxHeight){
	int maxWidth = 1, height = 0;
	int lastIndex = 0, cr, length;
	boolean endsWithCR = false;
	while(lastIndex < text.length() && height < maxHeight) {
		cr = text.indexOf('\n', lastIndex);
		if (cr != -1) {
			endsWithCR = true;
		} else {
			endsWithCR = false;
			cr = text.length();
		}
		length = cr;
		if (length > lastIndex && text.charAt(length - 1) == '\r') {
			--length;
		}
		int w = metrics.stringWidth(text.substring(lastIndex, length));
		if (maxWidth < w) {
			maxWidth = w;
		}
		height += 1;
		lastIndex = cr + 1;
	}
	if (endsWithCR && height < maxHeight) {
		height += 1;
	}
	return new Dimension(maxWidth, metrics.getHeight() * (height > 1 ? height : 1));
}
protected void computeFontMetrics(){
		// Metrics depend on the world view transform, so a drawing transform change must clear
		// them.
		fontMetrics = GFGraphics.getFontMetrics(font, getWorldViewTransform());
}
protected void computeRotatedDisplayArea() {
	rotatedDisplayArea =
		new GF2DPolygon(unrotatedDisplayBox()).rotateBy(rotation, anchor.x, anchor.y);
}
protected void computeRotatedDisplayBox() {
	rotatedDisplayBox = rotatedDisplayArea().getBoundingBox();
}
protected void computeTextExtent() {
	FontMetrics metrics = getFontMetrics();
	float[] allWidths = getTextLineWidths();
	// The last line has no trailing leading. With 3 lines, height 15 and leading 2, h = 45 - 2 =
	// 43.
	float h = allWidths.length * metrics.getHeight();
	if(h > 0)
		h -= metrics.getLeading();
	float w = 0, wtmp;
	for (int i = 0; i < allWidths.length; ++i) {
		wtmp = allWidths[i];
		if (w < wtmp) {
			w = wtmp;
		}
	}
	textExtent = new GF2DDimension(w, h);
}
// compute the text lines and the widths for this text, create an array of lines as long as neccessary
protected void computeTextLinesAndWidths(){
	FontMetrics metrics = getFontMetrics();
	int lineAllowed = Integer.MAX_VALUE;
	int lines0, rc, lastIndex, len; 
	if (maxHeight > 0.0) {
		// Inverse of computeTextExtent: n lines need n*height - leading. With maxHeight 43, height
		// 15 and leading 2: (43+2)/15 = 3 lines.
		lineAllowed = (int)((maxHeight + metrics.getLeading()) / (metrics.getHeight()));
	} 
	lines0 = 0;
	textLines = new String[1];
	textLineWidths = new float[1];
	lastIndex = 0;
	// Unlike computeTextSize, a trailing newline adds no empty line. Empty text leaves zero-length
	// arrays and a 0x0 extent.
	while (lastIndex < text.length() && lines0 < lineAllowed) {
		rc = text.indexOf(0x0a, lastIndex);
		if(rc == -1) {
			rc = text.length();
		}
		len = rc;
		if (len > lastIndex && text.charAt(len - 1) == 0x0d) {
			--len;
		}
		lines0 = wrapAndAddTextLinesAndWidths(lines0, lineAllowed, text.substring(lastIndex, len));
		lastIndex = rc + 1;
	}
	// Trims the grown arrays to exactly the lines written.
	resizeTextLinesAndWidths(lines0);
	if (lastIndex < text.length()) {
		// Text was left over, so the last line shows "...". With zero lines allowed the index is
		// -1, and appendEllipsis ignores it.
		appendEllipsis(textLines.length - 1);
	}
}
private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	// Only the metrics are rebuilt eagerly. The other caches refill on demand.
	in.defaultReadObject();
	if (fontMetrics == null) {
		computeFontMetrics();
	}
}
/*
 *
 * Wrap the text, possible adding lines, until the text is finished or we run out of lines to use.
 *
 * Returns the index of the next line to use to display text.
 * If the text all fits, that index is one beyond the last line index, otherwise it is equal to the
 * max line count.
 */
private int wrapAndAddTextLinesAndWidths(int line, int max, String str) {
	// Without maxWidth each source line becomes exactly one display line.
	if (maxWidth > 0) {
		int walk = line;
		int start = 0;
		start = addWrappedTextAndWidth(walk++, str, start);
		while (start < str.length()) {
			if (walk < max) {
				start = addWrappedTextAndWidth(walk++, str, start);
			} else {
				// Out of lines while text remains, so the last written line gets "...".
				appendEllipsis(walk - 1);
				return walk;
			}
		}
		return walk;
	} else {
		addTextLineAndWidth(line, str, getFontMetrics().stringWidth(str));
		return line + 1;
	}
}
private int addWrappedTextAndWidth(int lineIndex, String text, int start) {
	FontMetrics metrics = getFontMetrics();
	// Widths are summed per character with charWidth and compared against maxWidth cut down to an
	// int.
	int allowedWidth = (int)maxWidth;

	int lastIndex;
	char cr;
	int lastAddedIndex;
	int lastWidth;
	int lastWhitespaceIndex;
	int lastWhitespaceWidth;
	boolean lastLiteral;

	// Leading whitespace is skipped. This is also how the whitespace at the previous break is
	// consumed. Only whitespace left means an empty line and the rest of the segment is used up.
	for(lastIndex = start;;++lastIndex) {
		if (lastIndex >= text.length()) {
			addTextLineAndWidth(lineIndex, "", 0);
			return text.length();
		}
		if(!OSIToolkit.isWhitespace(text.charAt(lastIndex))) {
			break;
		}
	}
	
	lastAddedIndex = lastIndex;
	lastWidth = 0;
	lastWhitespaceIndex = lastIndex;
	lastWhitespaceWidth = 0;
	lastLiteral = true;

	while(lastIndex < text.length()) {
		cr = text.charAt(lastIndex);
		int charWidth = metrics.charWidth(cr);
		// Example with 5-unit characters and maxWidth 20: "aa bb" stops before the second b. It
		// breaks at the space, giving "aa" of width 10 and returning index 2. The next call skips
		// the space and yields "bb".
		if (lastWidth + charWidth > allowedWidth) {
			break;
		}
		boolean crWhiteSpace = OSIToolkit.isWhitespace(cr);
		if (crWhiteSpace) {
			// remember where the first white space after a word begins
			if (lastLiteral) {
				lastWhitespaceIndex = lastIndex;
				lastWhitespaceWidth = lastWidth;
				lastLiteral = false;
			}
		} else {
			lastLiteral = true;
		}
		++lastIndex;
		lastWidth += charWidth; 
	}
	// Not even one character fits: an empty line is added and the rest of the segment is dropped.
	if (lastWidth == 0) {
		// We have to advance to a non-whitespace or the next call to this routine will never complete.
		addTextLineAndWidth(lineIndex, "", 0);
		return text.length();
	}
	if (lastWhitespaceIndex == lastAddedIndex || lastIndex >= text.length()) {
		// White space did not move or the rest of the segment fits, just print it all.
		lastWhitespaceIndex = lastIndex;
		lastWhitespaceWidth = lastWidth;
	}
	// We print up to the last white space.
	addTextLineAndWidth(lineIndex, 
		text.substring(lastAddedIndex, lastWhitespaceIndex), lastWhitespaceWidth);
	// Points at the whitespace run, which the next call skips.
	return lastWhitespaceIndex;
}
public GF2DRectangle displayBox(){
	if (rotatedDisplayBox == null) {
		computeRotatedDisplayBox();
	}
	return rotatedDisplayBox;
}
/**
 * Answer a box that is likely to be able to accommodate editing.
 */
public GF2DRectangle getDirectEditTextBox() {
	// The unrotated box shifted one unit right.
	return unrotatedDisplayBox().translateBy(1.0f, 0);
}
/**
 * Answer the font for the text. 
 * Direct edit clients can use this value to set the edit font.
 */
public Font getDirectEditTextFont() {
	return getFont();
}
/**
 * Answer the horizontal alignment of the text. 
 * Direct edit clients can use this value to set the edit text alignment.
 */
public int getDirectEditTextHorizontalAlignment() {
	return getHorizontalAlignment();
}
/**
 * Answer the vertical alignment of the text. 
 * Direct edit clients can use this value to set the edit text alignment.
 */
public int getDirectEditTextVerticalAlignment() {
	return getVerticalAlignment();
}
public String getDirectEditText() {
	return getText();
}
public void display(GFGraphics g){
	g.setColor(getColor());
	basicDisplay(g);
}
public Color getColor() {return color;}
public Font getFont() {
	return font;
}
public int getHorizontalAlignment() {
	return horizontalAlignment;
}
protected GF2DDimension textExtent() {
	if (textExtent == null) {
		computeTextExtent();
	}
	return textExtent;
}
/**
 * Answer a polygon that is defined by the four corners of the text display area, the polygon is
 * rotated by the text's rotation about the anchor.
 */
public 
GF2DPolygon rotatedDisplayArea() {
	if (rotatedDisplayArea == null) {
		computeRotatedDisplayArea();
	}
	return rotatedDisplayArea;
}
protected GF2DRectangle unrotatedDisplayBox() {
	if (unrotatedDisplayBox == null) {
		computeUnrotatedDisplayBox();
	}
	return unrotatedDisplayBox;
}
protected FontMetrics getFontMetrics(){
	if (fontMetrics == null) computeFontMetrics();
	return fontMetrics;
}
public
int getVerticalAlignment() {
	return verticalAlignment;
}
protected String[] getTextLines(){
	if (textLines == null) computeTextLinesAndWidths();
	return textLines;
}
/**
 * Lines and widths are computed together, so clearing either one rebuilds both.
 */
public float[] getTextLineWidths() {
	if (textLineWidths == null) computeTextLinesAndWidths();
	return textLineWidths;
}
private void addTextLineAndWidth(int line, String l, int w) {
	if (line >= textLines.length) {
		// grow and copy existing
		resizeTextLinesAndWidths(textLines.length * 2 + 10);
	}
	textLines[line] = l;
	textLineWidths[line] = w;
}
protected void invalidateFontMetrics(){
	fontMetrics = null;
	invalidateTextExtent();
	invalidateTextLineWidths();
}
protected void invalidateRotatedDisplayBox() {
	rotatedDisplayBox = null;
	rotatedDisplayArea = null;
}
protected
void invalidateTextExtent() {
	textExtent = null;
	invalidateUnrotatedDisplayBox();
}
public void invalidateTextLineWidths() {
	textLineWidths = null;
}
protected void invalidateTextLines(){
	textLines = null;
	invalidateTextLineWidths();
}
protected
void invalidateUnrotatedDisplayBox() {
	unrotatedDisplayBox = null;
	invalidateRotatedDisplayBox();	
}
/**
 * Listens for transform changes of the new manager and stops listening to the old one.
 */
public void basicSetManager(GFDrawingManager newDrawing) {
	// A drawing transform change clears the font metrics through drawingTransformChanged.
	// Removal must run before the super call, while getManager still returns the old manager.
	GFDrawingManager oldDM = getManager();
	if(oldDM != null && oldDM != newDrawing) {
		oldDM.removeTransformListener(this);
	}
	if(newDrawing != null) {
		newDrawing.addTransformListener(this);
	}
	super.basicSetManager(newDrawing);
}
public void drawingTransformChanged(GFDrawingEvent e) {
	invalidateFontMetrics();
}
public void setColor(Color p) {
	// Color does not change the geometry, so no caches are cleared and no reshape event is fired.
	color = p;
	damaged();
}
public void setDirectEditText(String s) {
	setText(s);
}
public void setFont(Font newFont) {
	beginDamage();
	font = newFont;
	invalidateFontMetrics();
	endDamage();
	triggerReshapedEvent();
}
public
void setHorizontalAlignment(int align) {
	beginDamage();
	horizontalAlignment = align;
	invalidateUnrotatedDisplayBox();
	endDamage();
	triggerReshapedEvent();
}
public
void setMaxHeight(float maxH) {
	beginDamage();
	maxHeight = maxH;
	invalidateTextExtent();
	// The line count depends on maxHeight, so the wrapped lines are rebuilt.
	invalidateTextLines();
	endDamage();
	triggerReshapedEvent();
}
public
void setMaxWidth(float maxW) {
	beginDamage();
	maxWidth = maxW;
	invalidateTextExtent();
	// Wrapping depends on maxWidth, so the wrapped lines are rebuilt.
	invalidateTextLines();
	endDamage();
	triggerReshapedEvent();
}
public
void setText(String newText) {
	beginDamage();
	text = newText != null ? newText : "";
	invalidateTextExtent();
	invalidateTextLines();
	endDamage();
	triggerReshapedEvent();
}
public
void setVerticalAlignment(int align) {
	beginDamage();
	verticalAlignment = align;
	invalidateUnrotatedDisplayBox();
	endDamage();
	triggerReshapedEvent();
}
protected
void computeUnrotatedDisplayBox() {
	// Places the box relative to the anchor. Example: extent 40x20, anchor (100,50), both centered
	// gives the box at (80,40).
	GF2DDimension extent = textExtent();
	float x, y;
	switch(horizontalAlignment) {
	case 2: // box lies left of the anchor
		x = anchor.x - extent.width;
		break;
	case 4: // box starts at the anchor
		x = anchor.x;
		break;
	default: // center default
		x = anchor.x - (extent.width/2);
		break;
	}
	switch(verticalAlignment) {
	case 1: // box lies above the anchor
		y = anchor.y - extent.height;
		break;
	case 3: // box starts at the anchor
		y = anchor.y;
		break;
	default: // center default
		y = anchor.y - (extent.height/2);
		break;
	}
	unrotatedDisplayBox = new GF2DRectangle(x, y, extent.width, extent.height);
}
private void resizeTextLinesAndWidths(int newSize) {
	// Grows or truncates both arrays to newSize, keeping the common prefix.
	if (newSize == textLines.length) return;
	String[] newTextLines;
	float[] newTextLineWidths;
	int len = newSize < textLines.length ? newSize : textLines.length;
	newTextLines = new String[newSize];
	System.arraycopy(textLines, 0, newTextLines, 0, len);
	textLines = newTextLines;
	newTextLineWidths = new float[newSize];
	System.arraycopy(textLineWidths, 0, newTextLineWidths, 0, len);
	textLineWidths = newTextLineWidths;
}
}
