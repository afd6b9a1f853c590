/*
 * Draws a message split into lines at newline characters, optionally inside a recessed or etched
 * border, and reports a preferred size that fits the widest line and all lines plus a 10-pixel
 * margin on each side. Font metrics are measured lazily on the first size query or paint and
 * cached until setFont clears them.
 */
package com.sellerex.util.messagebox;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.util.StringTokenizer;

public class MessagePanel extends Panel {
	public static final int BORDER_NONE = 0;
	public static final int BORDER_RECESSED = 1;
	public static final int BORDER_ETCHED = 2;

	int		marginX, marginY;
	int     lineCount;
	String  lines[];
	int     maxLineWidth;
	int     lineHeight;
	int     ascent;
	boolean metricsValid;
	int     borderStyle;
public MessagePanel(String msg) {
    this(msg, BORDER_NONE);
}
public MessagePanel(String msg, int borderStyle) {
	this.borderStyle = borderStyle;
	marginX = marginY = 10;
	
	parseLines(msg);

	if (getFont() == null)
		setFont(new Font("sansserif", Font.PLAIN, 12));
}
/**
 * Measures line height, ascent and the widest line with the current font; getPreferredSize and
 * paint call it only while the cache flag is false.
 */
private void computeMetrics() {
	FontMetrics fm = getToolkit().getFontMetrics(getFont());
	lineHeight = fm.getHeight();
	ascent = fm.getAscent();
	maxLineWidth = 0;

	for (int i = 0; i < lineCount; i++)
		maxLineWidth = Math.max(maxLineWidth, fm.stringWidth(lines[i]));

	metricsValid = true;
}
public Dimension getMinimumSize() {
	return getPreferredSize();
}
public Dimension getPreferredSize() {
	if (!metricsValid)
		computeMetrics();

	return new Dimension(maxLineWidth + marginX*2, (lineCount*lineHeight) + marginY*2);
}
public void paint(Graphics g) {
	if (!metricsValid)
		computeMetrics();

	int width = getSize().width;
	int height = getSize().height;

	int sx = 2, sy = 2,
		ex = width - 5, ey = height - 5;

	if (borderStyle == BORDER_RECESSED) {
		g.setColor(getBackground().darker().darker());
		g.drawLine(sx, sy, ex, sy);
		g.drawLine(sx, sy, sx, ey);
	
		g.setColor(getBackground().brighter().brighter());
		g.drawLine(sx, ey, ex, ey);
		g.drawLine(ex, ey, ex, sy);
	} else if (borderStyle == BORDER_ETCHED) {
		g.setColor(getBackground().darker().darker());
		g.drawRect(0, 0, width-2, height-2);
		g.setColor(getBackground().brighter().brighter());
		g.drawRect(1, 1, width-2, height-2);
	}

	// Centres the text block vertically: with height 60, two 15-pixel lines and ascent 12, the
	// first baseline is 12 + (60 - 30) / 2 = 27 and the next is 42.
	int y = ascent + (height-lineCount*lineHeight)/2;

	g.setColor(getForeground());
	for (int i = 0; i < lineCount; i++, y += lineHeight)
		g.drawString(lines[i], marginX, y);
}
/**
 * StringTokenizer merges consecutive newlines, so blank lines are dropped and an empty message
 * gives no lines.
 */
private void parseLines(String msg) {
	StringTokenizer st = new StringTokenizer(msg, "\n");
	lineCount = st.countTokens();
	lines = new String[lineCount];

	for (int i = 0; i < lineCount; i++)
		lines[i] = st.nextToken();
}
/**
 * Clears the cached metrics so the next size query or paint measures with the new font.
 */
public void setFont(Font f) {
	super.setFont(f);
	metricsValid = false;
	repaint();
}
/**
 * Clears the background to the panel's colour before painting.
 */
public void update(Graphics g) {
	g.setColor(getBackground());
	g.fillRect(0, 0, getSize().width, getSize().height);
	paint(g);
}
}
