/*
 * Shows an AWT page-size dialog with eight mutually exclusive page-size checkboxes and OK and
 * Cancel buttons, and writes the chosen size as a numeric style onto the Page reached through the
 * owner window. Components are built lazily by getters and placed on a GridBagLayout by
 * initialize, which only the Frame and Frame-plus-boolean constructors call; initialize then
 * registers the dialog as its own action and window listener. When the window first opens,
 * selectCurrentStyle reads the page's style and checks the matching box. OK maps the checked box
 * back to a style, calls projectChanged and pageChanged on the owner, and disposes; Cancel and the
 * close box just dispose. Construction errors inside the getters go to a handler with an empty
 * body.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticketbench.fk;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Acts as its own ActionListener and WindowListener, so all button and window events arrive at
 * methods on this instance.
 */
public class PageSetupDialog extends Dialog implements ActionListener, WindowListener
{
	/**
	 * Eight page-size checkboxes, each created on first use by its getter and attached to
	 * pageSizeGroup, so checking one unchecks the others.
	 */
	private Checkbox a3Checkbox = null;
	private Checkbox a4Checkbox = null;
	private Checkbox a5Checkbox = null;
	private Checkbox b5Checkbox = null;
	private Button cancelButton = null;
	/**
	 * Labels with blank text that initialize places into otherwise empty grid cells between the
	 * checkboxes.
	 */
	private Label label10 = null;
	private Label label2 = null;
	private Label label3 = null;
	private Label label4 = null;
	private Label label5 = null;
	private Label label6 = null;
	private Label label7 = null;
	private Label label8 = null;
	private Label label9 = null;
	private Checkbox legalCheckbox = null;
	private Checkbox letterCheckbox = null;
	private Button okButton = null;
	private Label pageSizeLabel = null;
	/**
	 * Empty panel in column 7 of the grid; its constraints carry the dialog's only nonzero
	 * weighty.
	 */
	private Panel panel1 = null;
	private Checkbox executiveCheckbox = null;
	private Checkbox tabloidCheckbox = null;
	/**
	 * Shared radio group, created lazily by getPageSizeGroup or replaced through setPageSizeGroup.
	 */
	private CheckboxGroup pageSizeGroup;
/**
 * Builds the full dialog through initialize. The owner must be an fk instance, because the
 * checkbox getters and okPressed cast getParent() to fk.
 */
public PageSetupDialog(Frame parent)
{
	super(parent);
	initialize();
}
/**
 * Passes only owner and title to Dialog; initialize is not called here, so this constructor sets
 * up no components and no listeners.
 */
public PageSetupDialog(Frame parent, String title)
{
	super(parent, title);
}
/**
 * Like the title constructor, sets owner, title and modality without calling initialize.
 */
public PageSetupDialog(Frame parent, String title, boolean modal)
{
	super(parent, title, modal);
}
/**
 * Sets modality and then runs initialize, giving the same components and listeners as the
 * one-argument constructor.
 */
public PageSetupDialog(Frame parent, boolean modal)
{
	super(parent, modal);
	initialize();
}
/**
 * Compares the event source with the lazily built buttons; a source can equal only one of them, so
 * at most one handler runs per event.
 */
public void actionPerformed(ActionEvent e)
{
	if (e.getSource() == getCancelButton())
		cancelPressed(e);
	if (e.getSource() == getOkButton())
		okPressed(e);
}
/**
 * Called from windowClosing; disposing releases the dialog without touching the page style.
 */
private void closeDialog(WindowEvent event)
{
	try
	{
		dispose();
	}
	catch (Throwable e)
	{
		handleException(e);
	};
}
/**
 * Discards the dialog without writing to the Page, so the previous style stays in effect.
 */
private  void  cancelPressed(ActionEvent e)
{
	try
	{
		dispose();
	}
	catch (Throwable ex)
	{
		handleException(ex);
	};
}
private Checkbox getA3Checkbox()
{
	// The cast and lookup run on every call and sit outside the try, so the owner must be fk with
	// a non-null project and page, or the exception leaves this method uncaught.
	int style =((fk) getParent()).getProject().getPage().getStyle();
	if (a3Checkbox == null)
	{
		try
		{
			// Starts checked only when the style is 1. Legal is created later in initialize with
			// state true in the same group, and that deselects this box, so Legal ends up selected
			// whatever this value is.
			a3Checkbox = new Checkbox("A3", getPageSizeGroup(), style == 1);
			a3Checkbox.setName("A3PageSizeCheckbox");

		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return a3Checkbox;
}
private Checkbox getA4Checkbox()
{
	if (a4Checkbox == null)
	{
		try
		{
			// Created unchecked; it becomes checked only through selectCurrentStyle or a user
			// click.
			a4Checkbox = new Checkbox("A4", getPageSizeGroup(), false);
			a4Checkbox.setName("A4PageSizeCheckbox");

		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return a4Checkbox;
}
private Checkbox getA5Checkbox()
{
	if (a5Checkbox == null)
	{
		try
		{
			a5Checkbox = new Checkbox("A5", getPageSizeGroup(), false);
			a5Checkbox.setName("A5PageSizeCheckbox");

		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return a5Checkbox;
}
private Checkbox getB5Checkbox()
{
	if (b5Checkbox == null)
	{
		try
		{
			b5Checkbox = new Checkbox("B5", getPageSizeGroup(), false);
			b5Checkbox.setName("B5PageSizeCheckbox");

		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return b5Checkbox;
}
private Button getCancelButton()
{
	if (cancelButton == null)
	{
		try
		{
			cancelButton = new Button();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("Cancel");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return cancelButton;
}
/**
 * Returns the same instance on every call once created, which is what ties all eight checkboxes
 * into one group.
 */
public CheckboxGroup getPageSizeGroup()
{
	if (pageSizeGroup == null)
	{
		try
		{
			pageSizeGroup = new CheckboxGroup();
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return pageSizeGroup;
}
private Checkbox getExecutiveCheckbox()
{
	if (executiveCheckbox == null)
	{
		try
		{
			executiveCheckbox = new Checkbox("Executive", getPageSizeGroup(), false);
			executiveCheckbox.setName("ExecutivePageCheckbox");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return executiveCheckbox;
}
private Label getLabel10()
{
	if (label10 == null)
	{
		try
		{
			label10 = new Label();
			label10.setName("Label10");
			label10.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label10;
}
private Label getLabel2()
{
	if (label2 == null)
	{
		try
		{
			label2 = new Label();
			label2.setName("Label2");
			label2.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label2;
}
private Label getLabel3()
{
	if (label3 == null)
	{
		try
		{
			label3 = new Label();
			label3.setName("Label3");
			label3.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label3;
}
private Label getLabel4()
{
	if (label4 == null)
	{
		try
		{
			label4 = new Label();
			label4.setName("Label4");
			label4.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label4;
}
private Label getLabel5()
{
	if (label5 == null)
	{
		try
		{
			label5 = new Label();
			label5.setName("Label5");
			label5.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label5;
}
private Label getLabel6()
{
	if (label6 == null)
	{
		try
		{
			label6 = new Label();
			label6.setName("Label6");
			// Five spaces give this label some width, unlike the empty labels.
			label6.setText("     ");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label6;
}
private Label getLabel7()
{
	if (label7 == null)
	{
		try
		{
			label7 = new Label();
			label7.setName("Label7");
			label7.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label7;
}
private Label getLabel8()
{
	if (label8 == null)
	{
		try
		{
			label8 = new Label();
			label8.setName("Label8");
			label8.setText("");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label8;
}
private Label getLabel9()
{
	if (label9 == null)
	{
		try
		{
			label9 = new Label();
			label9.setName("Label9");
			// Also holds spaces, so column 6, right of the A-series column, gets width.
			label9.setText("         ");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return label9;
}
private Checkbox getLegalCheckbox()
{
	if (legalCheckbox == null)
	{
		try
		{
			// Created checked unconditionally; as the last checked box built in initialize, it is
			// the group's selection until selectCurrentStyle runs or the user clicks.
			legalCheckbox = new Checkbox("Legal", getPageSizeGroup(), true);
			legalCheckbox.setName("LegalPageSizeCheckbox");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return legalCheckbox;
}
private Checkbox getLetterCheckbox()
{
	if (letterCheckbox == null)
	{
		try
		{
			letterCheckbox = new Checkbox("Letter", getPageSizeGroup(), false);
			letterCheckbox.setName("LetterPageSizeCheckbox");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return letterCheckbox;
}
private Button getOkButton()
{
	if (okButton == null)
	{
		try
		{
			okButton = new Button();
			okButton.setName("OKButton");
			okButton.setLabel("OK");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return okButton;
}
private Label getPageSizeLabel()
{
	if (pageSizeLabel == null)
	{
		try
		{
			pageSizeLabel = new Label();
			pageSizeLabel.setName("PageSizeLabel");
			pageSizeLabel.setText("Page Size");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return pageSizeLabel;
}
private Panel getPanel1()
{
	if (panel1 == null)
	{
		try
		{
			panel1 = new Panel();
			panel1.setName("Panel1");
panel1.setLayout(new BorderLayout());
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return panel1;
}
private Checkbox getTabloidCheckbox()
{
	if (tabloidCheckbox == null)
	{
		try
		{
		tabloidCheckbox = new Checkbox("Tabloid", getPageSizeGroup(), false);
			tabloidCheckbox.setName("TabloidPageSizeCheckbox");
		}
		catch (Throwable e)
		{
			handleException(e);
		};
	};
	return tabloidCheckbox;
}
/**
 * Has no body, so every exception routed here is dropped: a getter whose construction failed
 * returns null, and a failure in okPressed before dispose leaves the dialog open.
 */
private void handleException(Throwable exception)
{
}
/**
 * Called once from initialize; a second call would register this instance again and each click
 * would run its handler twice.
 */
private void addListeners()
{
	 addWindowListener(this);
	 getCancelButton().addActionListener(this);
	 getOkButton().addActionListener(this);
}
private void initialize()
{
	// Uses one GridBagConstraints per component. Letter, Legal, Tabloid and Executive go in column
	// 3 and A3, A4, A5 and B5 in column 5, on rows 2, 4, 6 and 8. Blank labels sit on the odd rows
	// between them, the Page Size heading is at column 2 row 1, and OK and Cancel are in column 8
	// rows 1 and 2.
	GridBagConstraints constraintsLetterCheckbox = new GridBagConstraints();
	GridBagConstraints constraintsA3Checkbox = new GridBagConstraints();
	GridBagConstraints constraintsTabloidCheckbox = new GridBagConstraints();
	GridBagConstraints constraintsA5Checkbox = new GridBagConstraints();
	GridBagConstraints constraintsExecutiveCheckbox = new GridBagConstraints();
	GridBagConstraints constraintsB5Checkbox = new GridBagConstraints();
	GridBagConstraints constraintsPageSizeLabel = new GridBagConstraints();
	GridBagConstraints constraintsLabel2 = new GridBagConstraints();
	GridBagConstraints constraintsLabel3 = new GridBagConstraints();
	GridBagConstraints constraintsLabel4 = new GridBagConstraints();
	GridBagConstraints constraintsLabel5 = new GridBagConstraints();
	GridBagConstraints constraintsLabel7 = new GridBagConstraints();
	GridBagConstraints constraintsLabel6 = new GridBagConstraints();
	GridBagConstraints constraintsLabel8 = new GridBagConstraints();
	GridBagConstraints constraintsLabel9 = new GridBagConstraints();
	GridBagConstraints constraintsLabel10 = new GridBagConstraints();
	GridBagConstraints constraintsPanel1 = new GridBagConstraints();
	GridBagConstraints constraintsOkButton = new GridBagConstraints();
	GridBagConstraints constraintsCancelButton = new GridBagConstraints();
	GridBagConstraints constraintsLegalCheckbox = new GridBagConstraints();
	GridBagConstraints constraintsA4Checkbox = new GridBagConstraints();
	setName("PageSetupDialog");
	setName("PageSetupDialog");
	// Fixed at 350 by 250 pixels and not resizable, so the weights below only share out space
	// within that size.
	setResizable(false);
	setLayout(new GridBagLayout());
	setSize(350, 250);
	setTitle("Page Setup");
	constraintsLetterCheckbox.gridx = 3; constraintsLetterCheckbox.gridy = 2;
	constraintsLetterCheckbox.gridwidth = 1; constraintsLetterCheckbox.gridheight = 1;
	constraintsLetterCheckbox.anchor = GridBagConstraints.WEST;
	constraintsLetterCheckbox.weightx = 0.0; constraintsLetterCheckbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLetterCheckbox(), constraintsLetterCheckbox);
	// add takes no constraints argument, so the layout uses the constraints stored just before by
	// setConstraints.
	add(getLetterCheckbox());
	// The A-series boxes are centered in their cells, while Letter, Legal, Tabloid and Executive
	// are anchored WEST.
	constraintsA3Checkbox.gridx = 5; constraintsA3Checkbox.gridy = 2;
	constraintsA3Checkbox.gridwidth = 1; constraintsA3Checkbox.gridheight = 1;
	constraintsA3Checkbox.anchor = GridBagConstraints.CENTER;
	constraintsA3Checkbox.weightx = 0.0; constraintsA3Checkbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getA3Checkbox(), constraintsA3Checkbox);
	add(getA3Checkbox());
	constraintsTabloidCheckbox.gridx = 3; constraintsTabloidCheckbox.gridy = 6;
	constraintsTabloidCheckbox.gridwidth = 1; constraintsTabloidCheckbox.gridheight = 1;
	constraintsTabloidCheckbox.anchor = GridBagConstraints.WEST;
	constraintsTabloidCheckbox.weightx = 0.0; constraintsTabloidCheckbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getTabloidCheckbox(), constraintsTabloidCheckbox);
	add(getTabloidCheckbox());
	constraintsA5Checkbox.gridx = 5; constraintsA5Checkbox.gridy = 6;
	constraintsA5Checkbox.gridwidth = 1; constraintsA5Checkbox.gridheight = 1;
	constraintsA5Checkbox.anchor = GridBagConstraints.CENTER;
	constraintsA5Checkbox.weightx = 0.0; constraintsA5Checkbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getA5Checkbox(), constraintsA5Checkbox);
	add(getA5Checkbox());
	constraintsExecutiveCheckbox.gridx = 3; constraintsExecutiveCheckbox.gridy = 8;
	constraintsExecutiveCheckbox.gridwidth = 1; constraintsExecutiveCheckbox.gridheight = 1;
	constraintsExecutiveCheckbox.anchor = GridBagConstraints.WEST;
	constraintsExecutiveCheckbox.weightx = 0.0; constraintsExecutiveCheckbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getExecutiveCheckbox(), constraintsExecutiveCheckbox);
	add(getExecutiveCheckbox());
	constraintsB5Checkbox.gridx = 5; constraintsB5Checkbox.gridy = 8;
	constraintsB5Checkbox.gridwidth = 1; constraintsB5Checkbox.gridheight = 1;
	constraintsB5Checkbox.anchor = GridBagConstraints.CENTER;
	constraintsB5Checkbox.weightx = 0.0; constraintsB5Checkbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getB5Checkbox(), constraintsB5Checkbox);
	add(getB5Checkbox());
	// The heading fills its cell horizontally and sits in column 2, left of the first checkbox
	// column.
	constraintsPageSizeLabel.gridx = 2; constraintsPageSizeLabel.gridy = 1;
	constraintsPageSizeLabel.gridwidth = 1; constraintsPageSizeLabel.gridheight = 1;
	constraintsPageSizeLabel.fill = GridBagConstraints.HORIZONTAL;
	constraintsPageSizeLabel.anchor = GridBagConstraints.WEST;
	constraintsPageSizeLabel.weightx = 0.0; constraintsPageSizeLabel.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getPageSizeLabel(), constraintsPageSizeLabel);
	add(getPageSizeLabel());
	constraintsLabel2.gridx = 3; constraintsLabel2.gridy = 3;
	constraintsLabel2.gridwidth = 1; constraintsLabel2.gridheight = 1;
	constraintsLabel2.anchor = GridBagConstraints.CENTER;
	constraintsLabel2.weightx = 0.0; constraintsLabel2.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel2(), constraintsLabel2);
	add(getLabel2());
	constraintsLabel3.gridx = 3; constraintsLabel3.gridy = 5;
	constraintsLabel3.gridwidth = 1; constraintsLabel3.gridheight = 1;
	constraintsLabel3.anchor = GridBagConstraints.CENTER;
	constraintsLabel3.weightx = 0.0; constraintsLabel3.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel3(), constraintsLabel3);
	add(getLabel3());
	constraintsLabel4.gridx = 3; constraintsLabel4.gridy = 7;
	constraintsLabel4.gridwidth = 1; constraintsLabel4.gridheight = 1;
	constraintsLabel4.anchor = GridBagConstraints.CENTER;
	constraintsLabel4.weightx = 0.0; constraintsLabel4.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel4(), constraintsLabel4);
	add(getLabel4());
	constraintsLabel5.gridx = 3; constraintsLabel5.gridy = 9;
	constraintsLabel5.gridwidth = 1; constraintsLabel5.gridheight = 1;
	constraintsLabel5.anchor = GridBagConstraints.CENTER;
	constraintsLabel5.weightx = 0.0; constraintsLabel5.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel5(), constraintsLabel5);
	add(getLabel5());
	constraintsLabel7.gridx = 3; constraintsLabel7.gridy = 1;
	constraintsLabel7.gridwidth = 1; constraintsLabel7.gridheight = 1;
	constraintsLabel7.anchor = GridBagConstraints.CENTER;
	constraintsLabel7.weightx = 0.0; constraintsLabel7.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel7(), constraintsLabel7);
	add(getLabel7());
	constraintsLabel6.gridx = 4; constraintsLabel6.gridy = 1;
	constraintsLabel6.gridwidth = 1; constraintsLabel6.gridheight = 1;
	constraintsLabel6.anchor = GridBagConstraints.CENTER;
	constraintsLabel6.weightx = 0.0; constraintsLabel6.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel6(), constraintsLabel6);
	add(getLabel6());
	// Label8 in column 1 and Label10 in column 2 occupy row 2 to the left of the Letter checkbox.
	constraintsLabel8.gridx = 1; constraintsLabel8.gridy = 2;
	constraintsLabel8.gridwidth = 1; constraintsLabel8.gridheight = 1;
	constraintsLabel8.anchor = GridBagConstraints.CENTER;
	constraintsLabel8.weightx = 0.0; constraintsLabel8.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel8(), constraintsLabel8);
	add(getLabel8());
	constraintsLabel9.gridx = 6; constraintsLabel9.gridy = 6;
	constraintsLabel9.gridwidth = 1; constraintsLabel9.gridheight = 1;
	constraintsLabel9.anchor = GridBagConstraints.CENTER;
	constraintsLabel9.weightx = 0.0; constraintsLabel9.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel9(), constraintsLabel9);
	add(getLabel9());
	constraintsLabel10.gridx = 2; constraintsLabel10.gridy = 2;
	constraintsLabel10.gridwidth = 1; constraintsLabel10.gridheight = 1;
	constraintsLabel10.anchor = GridBagConstraints.CENTER;
	constraintsLabel10.weightx = 0.0; constraintsLabel10.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLabel10(), constraintsLabel10);
	add(getLabel10());
	// Spans rows 2 to 4 and has the only nonzero weighty, so extra vertical space goes to those
	// rows.
	constraintsPanel1.gridx = 7; constraintsPanel1.gridy = 2;
	constraintsPanel1.gridwidth = 1; constraintsPanel1.gridheight = 3;
	constraintsPanel1.fill = GridBagConstraints.VERTICAL;
	constraintsPanel1.anchor = GridBagConstraints.CENTER;
	constraintsPanel1.weightx = 0.0; constraintsPanel1.weighty = 1.0;
	((GridBagLayout)getLayout()).setConstraints(getPanel1(), constraintsPanel1);
	add(getPanel1());
	constraintsOkButton.gridx = 8; constraintsOkButton.gridy = 1;
	constraintsOkButton.gridwidth = 1; constraintsOkButton.gridheight = 1;
	constraintsOkButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsOkButton.anchor = GridBagConstraints.CENTER;
	// OK and Cancel have the only nonzero weightx, so column 8 takes the spare width, and the
	// buttons, filled horizontally, widen with it.
	constraintsOkButton.weightx = 1.0; constraintsOkButton.weighty = 0.0;
	// A top inset of 10 moves OK away from the top edge; Cancel uses 0 on top so the two sit
	// together, and both keep 10 on the right.
	constraintsOkButton.insets = new Insets(10, 0, 5, 10);
	((GridBagLayout)getLayout()).setConstraints(getOkButton(), constraintsOkButton);
	add(getOkButton());
	constraintsCancelButton.gridx = 8; constraintsCancelButton.gridy = 2;
	constraintsCancelButton.gridwidth = 1; constraintsCancelButton.gridheight = 1;
	constraintsCancelButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsCancelButton.anchor = GridBagConstraints.CENTER;
	constraintsCancelButton.weightx = 1.0; constraintsCancelButton.weighty = 0.0;
	constraintsCancelButton.insets = new Insets(0, 0, 5, 10);
	((GridBagLayout)getLayout()).setConstraints(getCancelButton(), constraintsCancelButton);
	add(getCancelButton());
	constraintsLegalCheckbox.gridx = 3; constraintsLegalCheckbox.gridy = 4;
	constraintsLegalCheckbox.gridwidth = 1; constraintsLegalCheckbox.gridheight = 1;
	constraintsLegalCheckbox.anchor = GridBagConstraints.WEST;
	constraintsLegalCheckbox.weightx = 0.0; constraintsLegalCheckbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLegalCheckbox(), constraintsLegalCheckbox);
	add(getLegalCheckbox());
	constraintsA4Checkbox.gridx = 5; constraintsA4Checkbox.gridy = 4;
	constraintsA4Checkbox.gridwidth = 1; constraintsA4Checkbox.gridheight = 1;
	constraintsA4Checkbox.anchor = GridBagConstraints.CENTER;
	constraintsA4Checkbox.weightx = 0.0; constraintsA4Checkbox.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getA4Checkbox(), constraintsA4Checkbox);
	add(getA4Checkbox());
	// Listeners are attached last, after every component exists.
	addListeners();
}
/**
 * Opens the dialog modally on a new Frame; with modality set, setVisible blocks until the dialog
 * is disposed. Any exception thrown is reported only as a fixed message on standard error.
 */
public static void main(String[] args)
{
	try
	{
		Frame f = new Frame();
	   PageSetupDialog aPageSetupDialog = new PageSetupDialog(f);
   		aPageSetupDialog.setModal(true);
	   aPageSetupDialog.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	};
}
private void okPressed(ActionEvent e)
{
	try
	{
		// The Page is looked up through the owner on each press rather than held, so the page
		// current at click time receives the style.
		fk  parent = (fk ) getParent();
	    // The tests run in order and stop at the first checked box; the group allows only one, so
	    // the order does not change the result. With A4 checked, seven tests fail and setStyle(6)
	    // runs.
	    Page page = parent.getProject().getPage();
		// style codes: 1 Letter, 2 Legal, 3 Tabloid, 4 Executive, 5 A3, 6 A4, 7 A5, 8 B5
		if (getLetterCheckbox().getState())
			page.setStyle(1);
		else if (getLegalCheckbox().getState())
			page.setStyle(2);
		else if (getTabloidCheckbox().getState())
			page.setStyle(3);
		else if (getExecutiveCheckbox().getState())
			page.setStyle(4);
		else if (getB5Checkbox().getState())
			page.setStyle(8);
		else if (getA5Checkbox().getState())
			page.setStyle(7);
		else if(getA3Checkbox().getState())
			page.setStyle(5);
		else if (getA4Checkbox().getState())
			page.setStyle(6);
		// Both notifications run after the style is written and before dispose, whether or not a
		// branch above matched; an exception from either skips dispose, and the empty handler
		// leaves the dialog open.
		parent.projectChanged();
		parent.pageChanged();
		dispose();
	}
	catch (Throwable exception)
	{
		handleException(exception);
	}
}
/**
 * Only replaces the field: checkboxes already built keep the group they were constructed with, and
 * getters put a checkbox in the new group only if it has not yet been built.
 */
public void setPageSizeGroup(CheckboxGroup newPageSizeGroup)
{
	this.pageSizeGroup = newPageSizeGroup;
}
/**
 * Checks the box whose code matches the page's style, using the same codes okPressed writes; for
 * example, style 7 checks A5. setState(true) on a grouped box makes the group deselect the others,
 * and a style outside 1 to 8 leaves the current selection unchanged.
 */
public void selectCurrentStyle()
{
	int style =((fk) getParent()).getProject().getPage().getStyle();
	if (style == 1)
		getLetterCheckbox().setState(true);
	else if (style == 2)
		getLegalCheckbox().setState(true);
	else if (style == 3)
		getTabloidCheckbox().setState(true);
	else if (style == 4)
		getExecutiveCheckbox().setState(true);
	else if (style == 8)
		getB5Checkbox().setState(true);
	else if (style == 7)
		getA5Checkbox().setState(true);
	else if(style == 5)
		getA3Checkbox().setState(true);
	else if (style == 6)
		getA4Checkbox().setState(true);
}
public void windowActivated(WindowEvent e)
{
}
public void windowClosed(WindowEvent e)
{
}
/**
 * Closing the window acts like Cancel: the page is not updated.
 */
public void windowClosing(WindowEvent e)
{
	if (e.getSource() == this)
		closeDialog(e);
}
public void windowDeactivated(WindowEvent e)
{
}
public void windowDeiconified(WindowEvent e)
{
}
public void windowIconified(WindowEvent e)
{
}
// Invoked when a window has been opened.
public void windowOpened(WindowEvent e)
{
	// windowOpened fires only the first time the window is shown, so the page style is read once
	// per dialog instance and not on later showings.
	selectCurrentStyle();
}
}
