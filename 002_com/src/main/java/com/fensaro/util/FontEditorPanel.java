/*
 * Offers a font picker with three StringChoice lists for family, style and size, each with a
 * label. They are placed at fixed pixel positions on a light-gray panel. The constructor stores
 * the given font, builds the components through lazy getters and registers for item events, then
 * fills the lists and selects the entries matching that font. Any change in a list builds a new
 * selected font from the three current selections. getSelectedFont falls back to 12-point plain
 * Helvetica when no font is held.
 */
package com.fensaro.util;

public class FontEditorPanel extends java.awt.Container implements java.awt.event.ItemListener {
	public FontEditorPanel(java.awt.Font font) {
		super();
		setSelectedFont(font);
		// The font must be stored before updateChoices runs, because updateChoices reads it to
		// choose the initial selections.
		initialize();
		updateChoices();
	}
private java.awt.Panel contentPane = null;
private StringChoice fontSizeChoice = null;
private java.awt.Label fontSizeLabel = null;
private StringChoice fontStyleChoice = null;
private java.awt.Label fontStyleLabel = null;
private StringChoice fontTypeChoice = null;
private java.awt.Label fontTypeLabel = null;
protected java.awt.FontMetrics fontMetrics;
protected java.awt.Font font;
/**
 * Return the ContentPane property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getContentPane() {
	java.awt.Panel aContentPane;
	if (contentPane == null) {
		try {
			aContentPane = new java.awt.Panel();
			aContentPane.setName("ContentsPane");
			aContentPane.setLayout(null);
			aContentPane.setBackground(java.awt.Color.lightGray);
			// contentPane is assigned before the adds below call getContentPane() again; otherwise
			// each of those calls would see null and build another panel, recursing without end.
			contentPane = aContentPane;
			getContentPane().add(getFontTypeChoice(), getFontTypeChoice().getName());
			getContentPane().add(getFontStyleChoice(), getFontStyleChoice().getName());
			getContentPane().add(getFontSizeChoice(), getFontSizeChoice().getName());
			getContentPane().add(getFontTypeLabel(), getFontTypeLabel().getName());
			getContentPane().add(getFontStyleLabel(), getFontStyleLabel().getName());
			getContentPane().add(getFontSizeLabel(), getFontSizeLabel().getName());
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return contentPane;
}
/**
 * Return the FontSizeChoice property value.
 * @return StringChoice
 */
public StringChoice getFontSizeChoice() {
	StringChoice aFontSizeChoice;
	if (fontSizeChoice == null) {
		try {
			aFontSizeChoice = new StringChoice();
			aFontSizeChoice.setName("FontSizeCSIChoice");
			aFontSizeChoice.setBackground(java.awt.SystemColor.controlLtHighlight);
			// Absolute bounds take effect only because the content panel has a null layout.
			aFontSizeChoice.setBounds(345, 29, 60, 27);
			fontSizeChoice = aFontSizeChoice;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontSizeChoice;
}
/**
 * Return the FontSizeLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getFontSizeLabel() {
	java.awt.Label aFontSizeLabel;
	if (fontSizeLabel == null) {
		try {
			aFontSizeLabel = new java.awt.Label();
			aFontSizeLabel.setName("FontSizeLabel");
			aFontSizeLabel.setText("Size");
			aFontSizeLabel.setBounds(344, 1, 52, 23);
			// Style 0 is Font.PLAIN.
			aFontSizeLabel.setFont(new java.awt.Font("Helvetica", 0, 12));
			fontSizeLabel = aFontSizeLabel;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontSizeLabel;
}
/**
 * Method getSizes.
 * @return String[]
 */
public String[] getSizes() {
		// Sizes run from 8 to 24 in steps of one, all decimal strings, so itemStateChanged can
		// parse whichever is selected; a new array is built on each call.
		String[] sizes = {"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
	return sizes;
}
/**
 * Return the FontStyleChoice property value.
 * @return StringChoice
 */
public StringChoice getFontStyleChoice() {
	StringChoice aFontStyleChoice;
	if (fontStyleChoice == null) {
		try {
			aFontStyleChoice = new StringChoice();
			aFontStyleChoice.setName("FontStyleCSIChoice");
			aFontStyleChoice.setBackground(java.awt.SystemColor.controlLtHighlight);
			aFontStyleChoice.setBounds(167, 30, 143, 23);
			fontStyleChoice = aFontStyleChoice;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontStyleChoice;
}
/**
 * Return the FontStyleLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getFontStyleLabel() {
	java.awt.Label aFontStyleLabel;
	if (fontStyleLabel == null) {
		try {
			aFontStyleLabel = new java.awt.Label();
			aFontStyleLabel.setName("FontStyleLabel");
			aFontStyleLabel.setText("Style");
			aFontStyleLabel.setBounds(170, 1, 52, 23);
			aFontStyleLabel.setFont(new java.awt.Font("Helvetica", 0, 12));
			fontStyleLabel = aFontStyleLabel;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontStyleLabel;
}
/**
 * Method getStyles.
 * @return String[]
 */
public String[] getStyles() {
	// The order matters: each index equals the Font style value, with PLAIN 0, BOLD 1, ITALIC 2
	// and BOLD|ITALIC 3. itemStateChanged passes the index as the style, and updateChoices selects
	// by getStyle, so "BOLD ITALICS" at index 3 maps to 3 both ways.
	String[] styles = {"PLAIN", "BOLD", "ITALICS", "BOLD ITALICS"};
	return styles;
}
/**
 * Return the FontTypeChoice property value.
 * @return StringChoice
 */
public StringChoice getFontTypeChoice() {
	StringChoice aFontTypeChoice;
	if (fontTypeChoice == null) {
		try {
			aFontTypeChoice = new StringChoice();
			aFontTypeChoice.setName("FontTypeCSIChoice");
			aFontTypeChoice.setBackground(java.awt.SystemColor.controlLtHighlight);
			aFontTypeChoice.setBounds(7, 29, 129, 24);
			fontTypeChoice = aFontTypeChoice;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontTypeChoice;
}
/**
 * Return the FontTypeLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getFontTypeLabel() {
	java.awt.Label aFontTypeLabel;
	if (fontTypeLabel == null) {
		try {
			aFontTypeLabel = new java.awt.Label();
			aFontTypeLabel.setName("FontTypeLabel");
			aFontTypeLabel.setText("Font");
			aFontTypeLabel.setBounds(8, 2, 52, 23);
			aFontTypeLabel.setFont(new java.awt.Font("Helvetica", 0, 12));
			fontTypeLabel = aFontTypeLabel;
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	return fontTypeLabel;
}
/**
 * Method getFontNames.
 * @return String[]
 */
public String[] getFontNames() {
	String[] ti;
	// The loop maps the logical names monospaced, serif and sansserif, matched in any case, to
	// courier, timesroman and helvetica; every other name is left as returned.
	ti = java.awt.Toolkit.getDefaultToolkit().getFontList();
	for (int i = 0; i < ti.length; i++) {
		if ( ti[i].toLowerCase().equals("monospaced")) {
			ti[i] = "courier";
		} else if ( ti[i].toLowerCase().equals("serif")) {
			ti[i] = "timesroman";
		} else if ( ti[i].toLowerCase().equals("sansserif")) {
			ti[i] = "helvetica";
		}
	}
	return ti;
}
/**
 * Method getSelectedFont.
 * @return Font
 */
public java.awt.Font getSelectedFont() {
	// Also applies when the constructor was given null.
	if (font == null) {
		font = new java.awt.Font("Helvetica",java.awt.Font.PLAIN, 12);
	}
	return font;
}
/**
 * Method handleError.
 * @param exception Throwable
 */
private void handleError(Throwable exception) {
	try {
		}
		finally {
		}
}
/**
 * Method addListeners.
 */
public void addListeners() {
	getFontTypeChoice().addItemListener(this);
	getFontStyleChoice().addItemListener(this);
	getFontSizeChoice().addItemListener(this);
	}
/**
 * Method initialize.
 */
private void initialize() {
	setName("CSIFontEditor");
	setLayout(new java.awt.BorderLayout());
	// The panel fills the container through BorderLayout's Center; the 535 by 156 size fits the
	// fixed child bounds.
	setSize(535, 156);
	add(getContentPane(), "Center");
	addListeners();
	}
public void itemStateChanged(java.awt.event.ItemEvent e) {
	// Example: family "helvetica", style index 1 and size item "14" give a 14-point bold helvetica
	// font. The lists are not refreshed here, because their selections are already the source.
	setSelectedFont( new java.awt.Font(
			getFontTypeChoice().getSelectedItem(),
			getFontStyleChoice().getSelectedIndex(),
			Integer.parseInt( getFontSizeChoice().getSelectedItem() )));
}
/**
 * Method setSelectedFont.
 * @param font Font
 */
public void setSelectedFont(java.awt.Font font) {
	// Only stores the font; updateChoices must be called for the lists to show a font set this
	// way.
	this.font = font;
	}
public void updateChoices() {
	String[] names = getFontNames();
	getFontTypeChoice().setItems(names);
	// Selects the entry whose name matches the font's name, ignoring case.
	String name = getSelectedFont().getName().toLowerCase();
	// Using the list's own spelling lets select(String) find the entry. For example, a font named
	// "Helvetica" matches the mapped entry "helvetica".
	for (int i = 0; i < names.length; i++) {
		if (names[i].equalsIgnoreCase(name)) {
			name = names[i];
			break;
		}
	}
	getFontTypeChoice().select(name);
	getFontStyleChoice().setItems(getStyles());
	getFontStyleChoice().select(getSelectedFont().getStyle());
	getFontSizeChoice().setItems(getSizes());
	// Only sizes 8 to 24 have an entry, so the lists can show a matching size only for a font in
	// that range.
	getFontSizeChoice().select(Integer.toString( getSelectedFont().getSize()));
	
}
}
