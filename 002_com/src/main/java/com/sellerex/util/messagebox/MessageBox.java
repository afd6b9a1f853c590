/*
 * Shows a modal AWT dialog with an optional icon, a bordered multi-line message, a divider and a
 * row of buttons, and reports which choice closed it. The static helpers build a box, call show,
 * read the response and then dispose the box. show sizes the dialog from the width and height
 * totals that buildDialog added up, and places it just below and right of the parent frame.
 * Because the dialog is modal, show returns only after a button, Escape or the window close hides
 * it, and each of these sets response first.
 */
package com.sellerex.util.messagebox;

import com.fensaro.util.Divider;
import com.fensaro.util.MessageButton;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

public class MessageBox extends Dialog implements ActionListener {
	/**
	 * Response codes; CANCELLED is 0, so it is also the value of response if nothing ever sets it.
	 */
	public static final int CANCELLED = 0;
	public static final int AFFIRMATIVE = 1;
	public static final int NEGATIVE = 2;

	/**
	 * Button flags are distinct bits so they can be summed into a mask, e.g. YES_NO = 4 + 2 = 6.
	 */
	public static final int OKBUTTON = 1;
	public static final int YESBUTTON = 2;
	public static final int NOBUTTON = 4;
	public static final int CANCELBUTTON = 8;

	public static final int YES_NO =  NOBUTTON    + YESBUTTON;
	public static final int OK_CANCEL = CANCELBUTTON + OKBUTTON;
	public static final int YES_NO_CANCEL = CANCELBUTTON + NOBUTTON + YESBUTTON;

	/**
	 * Icon choices for the int constructor; NO_IMAGE and any other unlisted value leave the dialog
	 * without an icon.
	 */
	public static final int NO_IMAGE = -1;
	public static final int STOP_IMAGE = 0;
	public static final int EXCLAIM_IMAGE = 1;
	public static final int QUESTION_IMAGE = 2;
	public static final int INFO_IMAGE = 3;
	public static final int LOGON_IMAGE = 4;

	// Set when a button is pressed or the dialog is dismissed
	int response;

	MessageButton yesButton;
	MessageButton noButton;
	MessageButton okButton;
	MessageButton cancelButton;
	ImageCanvas imageCanvas;
	Font font;
	Frame parentFrame;
	private KeyListener keyListener;

	/**
	 * Button labels and the titles used by the static helpers are read from this bundle by key,
	 * loaded once when the class is initialised.
	 */
	static ResourceBundle resources = ResourceBundle.getBundle("com.fensaro.util.te");
	/**
	 * Running size totals built up in buildDialog and applied in show, since the dialog is sized
	 * from them rather than from the layout.
	 */
	int dialogWidth;
	int dialogHeight;
	Panel messagePanel;
MessageBox(Frame parent, String title, String msg, int buttons) {
    this(parent, title, msg, buttons, NO_IMAGE);
}
/**
 * Maps the image code to a bitmap for the parent frame, sets a 12-point sans-serif font if none is
 * inherited, then lays out the dialog.
 */
MessageBox(Frame parent, String title, String msg, int buttons, int image) {
    super(parent, title, true);
	
	parentFrame = parent;
	Image iconImage = null;
	switch (image)  {
		case MessageBox.STOP_IMAGE: 
			iconImage = Bitmaps.stop(parent);
			break;
		case MessageBox.EXCLAIM_IMAGE: 
			iconImage = Bitmaps.exclamation(parent);
			break;
		case MessageBox.QUESTION_IMAGE: 
			iconImage = Bitmaps.question(parent);
			break;
		case MessageBox.INFO_IMAGE: 
			iconImage = Bitmaps.information(parent);
			break;
		case MessageBox.LOGON_IMAGE: 
			iconImage = Bitmaps.logon(parent);
			break;
		default:
			iconImage = null;
	}

	if (getFont() == null)
		setFont(new Font("sansserif", Font.PLAIN, 12));

	buildDialog(iconImage, msg, buttons);
}
/**
 * Uses the given image directly, so a null image gives a dialog without an icon; unlike the int
 * variant it sets no default font.
 */
MessageBox(Frame parent, String title, String msg, int buttons, Image iconImage) {
	super(parent, title, true);
	
	parentFrame = parent;
	buildDialog(iconImage, msg, buttons);
}
/**
 * Maps the pressed button to a response and hides the dialog, which lets the blocked show call
 * return; OK and Yes both count as AFFIRMATIVE.
 */
public void actionPerformed(ActionEvent ae)  {
	Object source = ae.getSource();

	if (source.equals(yesButton) || source.equals(okButton)) {
		response = AFFIRMATIVE;
		setVisible(false);
		return;
	}      

	if (source.equals(noButton)) {
		response = NEGATIVE;
		setVisible(false);
		return;
	}      

	if (source.equals(cancelButton)) {
		response = CANCELLED;
		setVisible(false);
		return;
	}      
}
KeyListener getKeyListener()  {
	return keyListener;
}
/**
 * Called from buildDialog to create the message area with a recessed border.
 */
Panel getMessagePanel(String msg)  {
	return new MessagePanel(msg, MessagePanel.BORDER_RECESSED);
}
int getResponse()  {
	return response;
}
/**
 * Adds the components to a GridBagLayout row by row and sums their preferred sizes plus insets
 * into dialogWidth and dialogHeight.
 */
private void buildDialog(Image iconImage, String msg, int buttons) {
	setBackground(Color.lightGray);
	setResizable(false);
	// Escape cancels; the same listener is added to the dialog and handed to each button.
	keyListener = new KeyAdapter() 
		{  public void keyPressed(KeyEvent ke) 
			{  if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) 
				{  response = CANCELLED;
					setVisible(false);
				}        
			}
		};

	addKeyListener(keyListener);

	// Closing the window counts as cancel, not as a choice.
	addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e) {
			response = CANCELLED;
			setVisible(false);
		}});

	// All four buttons are always created; the mask below decides which ones are added.
	yesButton = new MessageButton(resources.getString("k5"), this, keyListener);
	okButton = new MessageButton(resources.getString("k7"), this, keyListener);
	noButton = new MessageButton(resources.getString("k6"), this, keyListener);
	cancelButton = new MessageButton(resources.getString("k8"), this, keyListener);

	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	setLayout(gb);

	// The icon takes one cell at the left of the first row; its width plus insets starts the width
	// total, e.g. a 32-pixel icon gives 32 + 10 + 5 = 47.
	if (iconImage != null) {
		imageCanvas = new ImageCanvas(iconImage);
		c.insets = new Insets(5,10,5,5);
		c.weightx = 0;
		c.weighty = 0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		gb.setConstraints(imageCanvas, c);
		add(imageCanvas);

		dialogWidth = imageCanvas.getPreferredSize().width + c.insets.right + c.insets.left;
		dialogHeight = imageCanvas.getPreferredSize().height + c.insets.top + c.insets.bottom;
	}

	// The message fills the rest of the first row and takes all spare space; its width adds to the
	// icon's, while the row height is the taller of the two.
	c.insets = new Insets(5,10,5,10);
	c.weightx = 1;
	c.weighty = 1;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	messagePanel = getMessagePanel(msg);
	gb.setConstraints(messagePanel, c);
	add(messagePanel);

	dialogWidth += messagePanel.getPreferredSize().width + c.insets.right + c.insets.left;
	dialogHeight = Math.max(dialogHeight, messagePanel.getPreferredSize().height + c.insets.top + c.insets.bottom);

	// A full-width divider separates the message from the buttons and adds its height to the
	// total.
	c.insets = new Insets(5,0,2,0);
	c.weightx = 1;
	c.weighty = 0;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.CENTER;
	Divider line = new Divider();
	gb.setConstraints(line, c);
	add(line);
	dialogHeight += line.getPreferredSize().height + c.insets.top + c.insets.bottom;


	Panel buttonPanel = new Panel();
 
	// Buttons are tested bit by bit and always added in OK, Yes, No, Cancel order; for
	// YES_NO_CANCEL = 14, 14 & 1 is 0 so OK is skipped and Yes, No and Cancel follow.
	if ((buttons & OKBUTTON) > 0)
		buttonPanel.add(okButton);

	if ((buttons & YESBUTTON) > 0)
		buttonPanel.add(yesButton);
      if ((buttons & NOBUTTON) > 0)
		buttonPanel.add(noButton);
	if ((buttons & CANCELBUTTON) > 0)
		buttonPanel.add(cancelButton);

	// The button row sits at the right edge; the width becomes the larger of the rows above and
	// this one.
	c.insets = new Insets(2,2,2,2);
	c.weightx = 1;
	c.weighty = 0;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;
	gb.setConstraints(buttonPanel, c);
	add(buttonPanel);

	dialogWidth = Math.max(dialogWidth, buttonPanel.getPreferredSize().width + c.insets.right + c.insets.left);
	dialogHeight += buttonPanel.getPreferredSize().height + c.insets.top + c.insets.bottom;

	dialogWidth += 50;
	dialogHeight += 75;
}
/**
 * Sizes the dialog from the totals computed in buildDialog and offsets it 10 pixels right and down
 * from the parent's top-left corner before the blocking show.
 */
public void show() {
	setSize(dialogWidth, dialogHeight);
	setLocation(parentFrame.getLocation().x+10, parentFrame.getLocation().y+10);
	super.show();
}
/**
 * Shows an OK-only box with the exclamation icon; the result is ignored.
 */
public static void showAlert(Frame parent, String msg)  {
	MessageBox.showMessage(parent, MessageBox.resources.getString("k3"), msg,
		MessageBox.OKBUTTON, MessageBox.EXCLAIM_IMAGE);

	return;
}
/**
 * Returns true only for Yes; No, Escape and closing the window all give false.
 */
public static boolean showConfirm(Frame parent, String msg)  {
	int response;

	response = MessageBox.showMessage(parent, MessageBox.resources.getString("k2"), msg, 
		MessageBox.YES_NO, MessageBox.QUESTION_IMAGE);
	if (response == MessageBox.AFFIRMATIVE)
		return true;
	else
		return false;
}
public static void showError(Frame parent, String msg)  {
	MessageBox.showMessage(parent, MessageBox.resources.getString("k4"), msg,
		MessageBox.OKBUTTON, MessageBox.STOP_IMAGE);
	return;
}
public static void showInfo(Frame parent, String msg)  {
	MessageBox.showMessage(parent, MessageBox.resources.getString("k1"), msg,
		MessageBox.OKBUTTON, MessageBox.INFO_IMAGE);
	return;
}
public static int showMessage(Frame parent, String title, String msg, int buttons)  {
	return showMessage(parent, title, msg, buttons, NO_IMAGE);
}
/**
 * Reads the response after show returns, then disposes the box to release its native window
 * resources.
 */
public static int showMessage(Frame parent, String title, String msg, int buttons, int image)  {
	MessageBox box = new MessageBox(parent, title, msg, buttons, image);

	box.show();
	int response = box.getResponse();
	box.dispose();
	return response;
}
public static int showMessage(Frame parent, String title, String msg, int buttons, Image iconImage)  {
	MessageBox box = new MessageBox(parent, title, msg, buttons, iconImage);

	box.show();
	int response = box.getResponse();
	box.dispose();
	return response;
}
/**
 * Same yes/no flow as showConfirm, but with the stop icon and a different bundle title.
 */
public static boolean showWarning(Frame parent, String msg)  {
	int response;

	response = MessageBox.showMessage(parent, MessageBox.resources.getString("k0"), msg,
		MessageBox.YES_NO, MessageBox.STOP_IMAGE);
	if (response == MessageBox.AFFIRMATIVE)
		return true;
	else
		return false;
}
}
