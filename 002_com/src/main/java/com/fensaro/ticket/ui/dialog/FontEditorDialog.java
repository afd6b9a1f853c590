package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticketbench.fk;
import com.fensaro.util.FontEditorPanel;
import com.fensaro.util.DrawingManagerProvider;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal dialog that edits a GFTextGO's text and font. A change in the font editor's lists restyles
 * the text field. OK writes that font and the field's text back to the item; Cancel and window
 * close leave the item unchanged.
 */
public class FontEditorDialog extends Dialog implements ActionListener, ItemListener, WindowListener {
	private Panel ivjContentsPane = null;
	protected String sampleText;
	// Without a text item of its own, the dialog edits a blank one in the default font.
	protected GFTextGO textGO = new GFTextGO("");
	protected FontMetrics fontMetrics;
	private Button ivjCancelButton = null;
	private TextField ivjFontTextField = null;
	private Label ivjFontTextLabel = null;
	private Button ivjOkButton = null;
	private FontEditorPanel ivjFontEditor = null;
/**
 * FontEditorDialog constructor comment.
 * @param owner java.awt.Frame
 */
public FontEditorDialog(Frame owner) {
	super(owner);
	initialize();
}
public FontEditorDialog(Frame owner, GFTextGO textGO) {
	super(owner);
	this.textGO =textGO;
	// textGO must be set before initialize(), because building the content pane and the text field
	// reads its font and text.
	initialize();
}
/**
 * FontEditorDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public FontEditorDialog(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * FontEditorDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public FontEditorDialog(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * FontEditorDialog constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public FontEditorDialog(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getCancelButton()) closeDialog(e);
	if (e.getSource() == getOkButton()) applyEdit();
}
private void closeDialog(ActionEvent e) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void closeDialog(WindowEvent e) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the CancelButton property value.
 * @return java.awt.Button
 */

private java.awt.Button getCancelButton() {
	if (ivjCancelButton == null) {
		try {
			ivjCancelButton = new java.awt.Button();
			ivjCancelButton.setName("CancelButton");
			ivjCancelButton.setBounds(463, 61, 56, 23);
			ivjCancelButton.setLabel("Cancel");
			ivjCancelButton.setFont(new Font("Helvetica", Font.PLAIN, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelButton;
}
/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */

private java.awt.Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			getContentsPane().add(getFontTextField(), getFontTextField().getName());
			getContentsPane().add(getFontTextLabel(), getFontTextLabel().getName());
			// This is the first getFontEditor call, so the text item's font seeds the editor here.
			getContentsPane().add(getFontEditor(textGO.getFont()), getFontEditor(textGO.getFont()).getName());	
			getContentsPane().add(getOkButton(), getOkButton().getName());
			getContentsPane().add(getCancelButton(), getCancelButton().getName());
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the CSIFontEditor property value.
 * @return com.fensaro.util.FontEditorPanel
 */

private FontEditorPanel getFontEditor() {
	if (ivjFontEditor == null) {
		try {
			ivjFontEditor = new FontEditorPanel(textGO.getFont());
			ivjFontEditor.setName("CSIFontEditor");
			ivjFontEditor.setBounds(5, 5, 447, 80);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFontEditor;
}
/**
 * Return the CSIFontEditor property value, creating it with the given font.
 * @return com.fensaro.util.FontEditorPanel
 */

private FontEditorPanel getFontEditor(Font textFont) {
	// The font argument matters only on the first call. After that the existing editor is returned
	// whatever font is passed, and getFontEditor() shares the same field.
	if (ivjFontEditor == null) {
		try {
			ivjFontEditor = new FontEditorPanel(textFont);
			ivjFontEditor.setName("CSIFontEditor");
			ivjFontEditor.setBounds(5, 5, 447, 80);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFontEditor;
}
/**
 * Returns the line height of the text item's font.
 * @return int
 */
public int getTextHeight() {
	
	return GFGraphics.getFontMetrics(getTextGO().getFont(), getTextGO().getWorldViewTransform()).getHeight();
}
/**
 * Return the FontSizes property value.
 * @return java.lang.String[]
 */
public String[] getFontSizes() {
	// Seventeen sizes, 8 through 24 inclusive, as strings.
	return new String[] { 
				"8",
				"9",
				"10",
				"11",
				"12",
				"13",
				"14",
				"15",
				"16",
				"17",
				"18",
				"19",
				"20",
				"21",
				"22",
				"23",
				"24"
				};
}
/**
 * Return the FontStyles property value.
 * @return java.lang.String[]
 */
public String[] getFontStyles() {
	// Index order matches the Font style values: PLAIN 0, BOLD 1, ITALIC 2, BOLD|ITALIC 3.
	return new String[] { 
				"PLAIN",
				"BOLD",
				"ITALICS",
				"BOLD ITALICS"
				};
}
/**
 * Return the FontTextField property value.
 * @return java.awt.TextField
 */

private java.awt.TextField getFontTextField() {
	if (ivjFontTextField == null) {
		try {
			ivjFontTextField = new java.awt.TextField();
			ivjFontTextField.setName("FontTextField");
			ivjFontTextField.setBackground(java.awt.SystemColor.controlLtHighlight);
			ivjFontTextField.setBounds(14, 111, 506, 23);
			// Height is the item's font line height plus 4; a 15-pixel line gives a 19-pixel
			// field. These bounds replace the ones set just above.
			int tfHeight = this.getFontHeight();
			tfHeight+=4;
			ivjFontTextField.setBounds(15, 110, 320, tfHeight);
			ivjFontTextField.setFont(textGO.getFont());
			ivjFontTextField.setText(textGO.getText());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFontTextField;
}
/**
 * Return the FontTextLabel property value.
 * @return java.awt.Label
 */

private java.awt.Label getFontTextLabel() {
	if (ivjFontTextLabel == null) {
		try {
			ivjFontTextLabel = new java.awt.Label();
			ivjFontTextLabel.setName("FontTextLabel");
			ivjFontTextLabel.setText("Text");
			ivjFontTextLabel.setBounds(15, 84, 52, 23);
			ivjFontTextLabel.setFont(new Font("Helvetica", Font.PLAIN, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFontTextLabel;
}
/**
 * Returns the toolkit's font names, with logical names mapped to their older equivalents.
 * @return java.lang.String[]
 */
public String[] getFontNames() {
	
	String[] fonts = Toolkit.getDefaultToolkit().getFontList();
	for (int i=0; i<fonts.length;i++) {
		// Matching is exact and case-sensitive, so a name such as "Serif" is left as it is.
		if (fonts[i].equals("monospaced")) fonts[i] = "courier";
		else if (fonts[i].equals("serif")) fonts[i] = "timesroman";
		else if (fonts[i].equals("sansserif")) fonts[i] = "helvetica";
		
	}
	
	return fonts;
}
/**
 * Returns the text item being edited.
 * @return com.sydalor.gf.go.GFTextGO
 */
public GFTextGO getTextGO() {
	return textGO;
}
/**
 * Return the OkButton property value.
 * @return java.awt.Button
 */

private java.awt.Button getOkButton() {
	if (ivjOkButton == null) {
		try {
			ivjOkButton = new java.awt.Button();
			ivjOkButton.setName("OKButton");
			ivjOkButton.setBounds(463, 22, 56, 23);
			ivjOkButton.setLabel("OK");
			ivjOkButton.setFont(new Font("Helvetica", Font.PLAIN, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOkButton;
}
/**
 * Returns the font currently shown in the text field.
 * @return java.awt.Font
 */
public Font getSelectedFont() {
	// Returns the field's current font, which applyFont replaces on each list change. With no
	// change it is the item's original font.
	return this.getFontTextField().getFont();
}
/**
 * Return the SampleText property value.
 * @return java.lang.String
 */
public java.lang.String getSampleText() {
	return sampleText;
}
/**
 * Returns the line height of the text item's font.
 * @return int
 */
public int getFontHeight() {
	return GFGraphics.getFontMetrics(textGO.getFont(), textGO.getWorldViewTransform()).getHeight();
}
/**
 * Prints exceptions raised while building the components.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	exception.printStackTrace(System.out);
}
private void addListeners()
{
	// initialize() overwrites this text with the item's own text.
	this.getFontTextField().setText("test text");
	getOkButton().addActionListener(this);
	getCancelButton().addActionListener(this);
	// Any change in these three lists calls itemStateChanged.
	getFontEditor(textGO.getFont()).getFontTypeChoice().addItemListener(this);
	getFontEditor().getFontStyleChoice().addItemListener(this);
	getFontEditor().getFontSizeChoice().addItemListener(this);	
	this.addWindowListener(this);
	
}
/**
 * Initializes the class.
 */
private void initialize()
{
	setName("CSIFontEditorDialog");
	setResizable(true);
	setLayout(new java.awt.BorderLayout());
	setSize(537, 168);
	setModal(true);
	add(getContentsPane(), "Center");
	this.addListeners();
	setTitle("Text Editor");
	// Replaces the text set in addListeners, so the field opens with the item's text.
	this.getFontTextField().setText(textGO.getText());	
	// When the text is exactly "Text", it is selected so the first keystroke replaces it.
	if (this.getFontTextField().getText().equals("Text")) this.getFontTextField().selectAll();
	this.getFontTextField().requestFocus();
	postInit();
	// The dialog is modal, so show() blocks until it is disposed. The constructor does not return
	// until OK, Cancel or a window close.
	this.show();	
}
public void itemStateChanged(ItemEvent e) {
	// The index selected in getFontStyleChoice() is passed as the Font style value. The item
	// selected in getFontSizeChoice() must be an integer string, or Integer.parseInt throws NumberFormatException.
	Font currentFont = new Font(getFontEditor(textGO.getFont()).getFontTypeChoice().getSelectedItem(), getFontEditor().getFontStyleChoice().getSelectedIndex(),Integer.parseInt(getFontEditor().getFontSizeChoice().getSelectedItem()));
	this.applyFont(currentFont);
}
/**
 * Creates method main for the application.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		FontEditorDialog dlg;
		dlg = new FontEditorDialog(new Frame());
		dlg.setModal(true);
		dlg.setVisible(true);
	} catch (Throwable ivjExc) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		ivjExc.printStackTrace(System.out);
	}
}
private void applyEdit() {
	
	try {
		DrawingManagerProvider parent = (fk) this.getParent();
		// Font and text are written before the parent call. If anything throws, the message is
		// printed and the dialog stays open.
		this.getTextGO().setFont(this.getSelectedFont());
		this.getTextGO().setText(this.getFontTextField().getText());
		parent.getDrawingManager().redraw();
		this.dispose();
		
	} catch (Throwable ivjExc) {
		
		System.out.println(ivjExc.getMessage());
		handleException(ivjExc);
	}
}
/**
 * Sets the text item being edited.
 * @param newTextGO com.sydalor.gf.go.GFTextGO
 */
public void setTextGO(GFTextGO newTextGO) {
	textGO = newTextGO;
}
/**
 * Applies the font to the text field and resizes it to fit.
 * @param font java.awt.Font
 */
public void applyFont(Font font) {
	this.getFontTextField().setFont(font);
	// Height is line height plus 4 pixels, e.g. 19 for a 15-pixel line; position and width stay
	// fixed.
	int tfHeight = this.getFontTextField().getFontMetrics(getFontTextField().getFont()).getHeight();
	tfHeight+=4;
	ivjFontTextField.setBounds(15, 110, 320, tfHeight);	
}
/**
 * Sets the SampleText property value.
 * @param sampleText java.lang.String
 */
public void setSampleText(java.lang.String sampleText) {
	this.sampleText = sampleText;
}


public void postInit() {}

/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {}

/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent e) {
	if (e.getSource() == this) {
		closeDialog(e);
	}
	// Disposes whatever the event source.
	this.dispose();
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent e) {}
}
