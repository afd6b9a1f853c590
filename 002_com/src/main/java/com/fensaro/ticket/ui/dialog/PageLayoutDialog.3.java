/*
 * Edits the page layout of the parent window's project: four margins picked from inch steps,
 * column and row counts from 1 to 10, and portrait or landscape orientation. The constructors that
 * take only a frame, or a frame and a modal flag, point resultPage at the project's page and copy
 * its values into dialogPage before building the GridBag form. They then fill the controls from
 * resultPage. Each control change is written straight into resultPage, and the preview is
 * repainted at once. OK keeps those edits, calls projectChanged and pageChanged on the parent and
 * closes. Cancel and the window close box first copy the dialogPage snapshot back over resultPage,
 * which undoes the edits.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.cg;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Listens to its own buttons, choice controls, checkboxes and window. Private getters create each
 * control lazily, once, and return that same instance afterwards, so the handlers can identify an
 * event source with ==.
 */
public class PageLayoutDialog extends Dialog implements ActionListener, ItemListener, WindowListener
{
    /**
     * Snapshot of the project's page, filled by copyFrom at load time. itemStateChanged never
     * writes to it, so commitToResult can restore the values the dialog opened with.
     */
    private Page dialogPage = new Page();

    // dialog components
    private cg bottomChoice = null;
    private Button cancelButton = null;
    private CheckboxGroup orientationGroup = null;
    private cg columnChoice = null;
    private Label gridGuidesLabel = null;
    private Button helpButton = null;
    private Label previewLabel = null;
    private Label orientationLabel = null;
    private Label leftLabel = null;
    private Label rightLabel = null;
    private Label topLabel = null;
    private Label bottomLabel = null;
    private Label columnsLabel = null;
    private Label rowsLabel = null;
    private Label styleLabel = null;
    private Checkbox landscapeBox = null;
    /**
     * The four margin controls take their options from getInchOptions, and columnChoice and
     * rowChoice take theirs from getCountOptions. The selected index is what itemStateChanged and
     * refreshView translate to and from page values.
     */
    private cg leftChoice = null;
    private Label marginsLabel = null;
    private Button okButton = null;
    private Checkbox portraitBox = null;
    /**
     * Built by getPreviewCanvas around resultPage, so resultPage has to be set before the canvas
     * is first requested.
     */
    private jc previewCanvas = null;
    private cg rightChoice = null;
    private cg rowChoice = null;
    private cg topChoice = null;
    /**
     * The project's own page object, not a copy: the controls edit it in place. It stays null
     * until loadFromProject or setResultPage runs.
     */
    private Page resultPage = null;

    /**
     * Shows the dialog modally with a fresh Frame as parent. Any Throwable from construction or
     * display ends with a fixed line on standard error.
     */
    public static void main(String[] args)
    {
        try
        {
            PageLayoutDialog dialog = new PageLayoutDialog(new Frame());
            dialog.setModal(true);
            // Because modality was set first, this call blocks until the dialog is disposed.
            dialog.setVisible(true);
        }
        catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of java.awt.Dialog");
        }
    } // public static void main

    /**
     * Order matters: loadFromProject sets resultPage and the snapshot before initComponents runs,
     * because refreshView and the preview canvas dereference resultPage. The parent must be an fk,
     * or the cast throws ClassCastException before any component exists.
     */
    public PageLayoutDialog(Frame parent)
    {
        super(parent);
        loadFromProject((fk)parent);
        initComponents();
    } // public PageLayoutDialog

    public PageLayoutDialog(Frame parent, String title)
    {
        super(parent, title);
    } // public PageLayoutDialog

    public PageLayoutDialog(Frame parent, String title, boolean modal)
    {
        super(parent, title, modal);
    } // public PageLayoutDialog

    /**
     * Same load-then-build sequence as the single-argument constructor, with the modality passed
     * on to Dialog.
     */
    public PageLayoutDialog(Frame parent, boolean modal)
    {
        super(parent, modal);
        loadFromProject((fk)parent);
        initComponents();
    } // public PageLayoutDialog

/**
 * Dispatches on the identity of the event source. addListeners registers this dialog for action
 * events on OK and Cancel, and these two tests route those clicks.
 */
public void actionPerformed(ActionEvent actionEvent)
{
    if (actionEvent.getSource() == getCancelButton())
      onCancel(actionEvent);
    if (actionEvent.getSource() == getOkButton())
      onOk();
} // public void actionPerformed

private void onCloseAction(ActionEvent actionEvent) {
  try {
    commitToResult();
    dispose();
  } catch (Throwable anError) {
    handleError(anError);
  }
} // private void onCloseAction

/**
 * Behaves like Cancel: the dialogPage snapshot overwrites resultPage before dispose, so closing
 * the window discards the edits made since the dialog opened. If commitToResult throws,
 * handleError swallows the error and dispose is never reached, so the dialog stays open.
 */
private void onWindowClose(WindowEvent windowEvent) {
  try {
    commitToResult();
    dispose();
  } catch (Throwable anError) {
    handleError(anError);
  }
} // private void onWindowClose

/**
 * Putting both orientation checkboxes into one CheckboxGroup makes them exclusive, so checking one
 * clears the other. addListeners calls this method and groupPortraitBox one after the other.
 */
private void groupLandscapeBox()
{
  try
  {
      getLandscapeBox().setCheckboxGroup(getOrientationGroup());
  }
  catch (Throwable anError)
  {
      handleError(anError);
  }
} // private void groupLandscapeBox

/**
 * Uses the same group instance as groupLandscapeBox, because getOrientationGroup creates it only
 * once.
 */
private void groupPortraitBox()
{
  try
  {
      getPortraitBox().setCheckboxGroup(getOrientationGroup());
  }
  catch (Throwable anError)
  {
      handleError(anError);
  }
} // private void groupPortraitBox

/**
 * Every edit made through the controls is already in resultPage. This revert is what makes Cancel
 * differ from OK.
 */
private void onCancel(ActionEvent actionEvent)
{
    try
    {
        // Writes the copy taken in loadFromProject back into the result page, then closes.
        commitToResult();
        // Reached only when commitToResult completes. After a failure the dialog stays open.
        dispose();
    }
    catch (Throwable anError)
    {
        handleError(anError);
    }
} // private void onCancel

    /**
     * Returns the snapshot, not the page being edited. After Cancel or a window close, its values
     * equal those of resultPage.
     */
    public Page getDialogPage()
    {
        return dialogPage;
    } // public Page getDialogPage

    /**
     * Creates the bottom-margin control on first use. If construction throws, the error is
     * swallowed, the field stays null, and the next call tries again. The other getters follow the
     * same pattern.
     */
    private cg getBottomChoice()
    {
        if (bottomChoice == null)
        {
            try
            {
                bottomChoice = new cg();
                bottomChoice.setName("BottomCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return bottomChoice;
    } // private cg getBottomChoice

    /**
     * addListeners registers its clicks, and actionPerformed sends them to onCancel.
     */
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
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return cancelButton;
    } // private Button getCancelButton

    /**
     * A single group shared by both orientation checkboxes. Creating it lazily in one place is
     * what hands both grouping methods the same instance.
     */
    private CheckboxGroup getOrientationGroup()
    {
        if (orientationGroup == null)
        {
            try
            {
                orientationGroup = new CheckboxGroup();
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return orientationGroup;
    } // private CheckboxGroup getOrientationGroup

    /**
     * refreshView fills it with getCountOptions. Its selected index plus one is the column count.
     */
    private cg getColumnChoice()
    {
        if (columnChoice == null)
        {
            try
            {
                columnChoice = new cg();
                columnChoice.setName("ColumnCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return columnChoice;
    } // private cg getColumnChoice

    /**
     * Has empty text and sits alone in grid row 10 of column 0.
     */
    private Label getGridGuidesLabel()
    {
        if (gridGuidesLabel == null)
        {
            try
            {
                gridGuidesLabel = new Label();
                gridGuidesLabel.setName("GridGuides");
                gridGuidesLabel.setText("");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return gridGuidesLabel;
    } // private Label getGridGuidesLabel

    private Button getHelpButton()
    {
        if (helpButton == null)
        {
            try
            {
                helpButton = new Button();
                helpButton.setName("HelpButton");
                helpButton.setLabel("Help");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return helpButton;
    } // private Button getHelpButton

    /**
     * The trailing spaces widen the label's preferred size, and with it grid column 3 above the
     * preview when there is room.
     */
    private Label getPreviewLabel()
    {
        if (previewLabel == null)
        {
            try
            {
                previewLabel = new Label();
                previewLabel.setName("Label10");
                previewLabel.setText("Preview                                             ");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return previewLabel;
    } // private Label getPreviewLabel

    private Label getOrientationLabel()
    {
        if (orientationLabel == null)
        {
            try
            {
                orientationLabel = new Label();
                orientationLabel.setName("Label11");
                orientationLabel.setText("Orientation");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return orientationLabel;
    } // private Label getOrientationLabel

    private Label getLeftLabel()
    {
        if (leftLabel == null)
        {
            try
            {
                leftLabel = new Label();
                leftLabel.setName("Label3");
                leftLabel.setText("Left:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return leftLabel;
    } // private Label getLeftLabel

    private Label getRightLabel()
    {
        if (rightLabel == null)
        {
            try
            {
                rightLabel = new Label();
                rightLabel.setName("Label4");
                rightLabel.setText("Right:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return rightLabel;
    } // private Label getRightLabel

    private Label getTopLabel()
    {
        if (topLabel == null)
        {
            try
            {
                topLabel = new Label();
                topLabel.setName("Label51");
                topLabel.setText("Top:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return topLabel;
    } // private Label getTopLabel

    private Label getBottomLabel()
    {
        if (bottomLabel == null)
        {
            try
            {
                bottomLabel = new Label();
                bottomLabel.setName("Label6");
                bottomLabel.setText("Bottom:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return bottomLabel;
    } // private Label getBottomLabel

    private Label getColumnsLabel()
    {
        if (columnsLabel == null)
        {
            try
            {
                columnsLabel = new Label();
                columnsLabel.setName("Label8");
                columnsLabel.setText("Columns:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return columnsLabel;
    } // private Label getColumnsLabel

    private Label getRowsLabel()
    {
        if (rowsLabel == null)
        {
            try
            {
                rowsLabel = new Label();
                rowsLabel.setName("Label9");
                rowsLabel.setText("Rows:");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return rowsLabel;
    } // private Label getRowsLabel

    /**
     * Selecting it stores orientation 2 in itemStateChanged. refreshView checks this box for any
     * stored orientation other than 1.
     */
    private Checkbox getLandscapeBox()
    {
        if (landscapeBox == null)
        {
            try
            {
                landscapeBox = new Checkbox();
                landscapeBox.setName("LandscapeOrientationCheckbox");
                landscapeBox.setLabel("Landscape");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return landscapeBox;
    } // private Checkbox getLandscapeBox

    /**
     * Left-margin control. itemStateChanged turns its selected label into points.
     */
    private cg getLeftChoice()
    {
        if (leftChoice == null)
        {
            try
            {
                leftChoice = new cg();
                leftChoice.setName("LeftCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return leftChoice;
    } // private cg getLeftChoice

    private Label getMarginsLabel()
    {
        if (marginsLabel == null)
        {
            try
            {
                marginsLabel = new Label();
                marginsLabel.setName("Margins");
                marginsLabel.setText("Margins");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return marginsLabel;
    } // private Label getMarginsLabel

    /**
     * actionPerformed sends its clicks to onOk.
     */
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
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return okButton;
    } // private Button getOkButton

    /**
     * Returns the live project page. It is null before loadFromProject or setResultPage runs.
     */
    public Page getResultPage()
    {
        return resultPage;
    } // public Page getResultPage

    /**
     * Selecting it stores orientation 1, the value refreshView treats as portrait.
     */
    private Checkbox getPortraitBox()
    {
        if (portraitBox == null)
        {
            try
            {
                portraitBox = new Checkbox();
                portraitBox.setName("PortraitOrientationCheckBox");
                portraitBox.setLabel("Portrait");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return portraitBox;
    } // private Checkbox getPortraitBox

    /**
     * Passes resultPage at construction, so the canvas gets whichever page was set when it was
     * first requested. A later setResultPage does not replace the canvas.
     */
    private jc getPreviewCanvas()
    {
        if (previewCanvas == null)
        {
            try
            {
                previewCanvas = new jc(getResultPage());
                previewCanvas.setName("PreviewCanvas");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return previewCanvas;
    } // private jc getPreviewCanvas

    private cg getRightChoice()
    {
        if (rightChoice == null)
        {
            try
            {
                rightChoice = new cg();
                rightChoice.setName("RightCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return rightChoice;
    } // private cg getRightChoice

    /**
     * Filled with getCountOptions. Its index plus one is the row count, so index 0 means 1 row.
     */
    private cg getRowChoice()
    {
        if (rowChoice == null)
        {
            try
            {
                rowChoice = new cg();
                rowChoice.setName("RowCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return rowChoice;
    } // private cg getRowChoice

    /**
     * Starts with placeholder text that refreshView replaces with "Paper: " and the page's
     * getStyleAsString. The font is the plain (style 0), 12-point dialog font.
     */
    private Label getStyleLabel()
    {
        if (styleLabel == null)
        {
            try
            {
                styleLabel = new Label();
                styleLabel.setName("StyleText");
                styleLabel.setFont(new java.awt.Font("dialog", 0, 12));
                styleLabel.setText("Paper: Ltr");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return styleLabel;
    } // private Label getStyleLabel

    private cg getTopChoice()
    {
        if (topChoice == null)
        {
            try
            {
                topChoice = new cg();
                topChoice.setName("TopCSIChoice");
            }
            catch (Throwable anError)
            {
                handleError(anError);
            }
        }
        return topChoice;
    } // private cg getTopChoice

    /**
     * Builds a new ten-entry array, "1" to "10", on every call. Index i stands for count i + 1 in
     * both directions of the mapping.
     */
    public String[] getCountOptions()
    {
        return new String[]
        {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
        };
    } // public String[] getCountOptions

    /**
     * The lazy getters and the close, OK and Cancel handlers route their failures here, so those
     * failures vanish without a trace. itemStateChanged and refreshView have no such guard.
     */
    private void handleError(Throwable anError)
    {
        // errors are ignored
    } // private void handleError

    /**
     * Registers this dialog with both buttons, the six choice controls, both orientation
     * checkboxes and its own window. It then puts the checkboxes into one group.
     */
    private void addListeners()
    {
        getOkButton().addActionListener(this);
        getLeftChoice().addItemListener(this);
        getRightChoice().addItemListener(this);
        getTopChoice().addItemListener(this);
        getBottomChoice().addItemListener(this);
        getPortraitBox().addItemListener(this);
        getLandscapeBox().addItemListener(this);
        getColumnChoice().addItemListener(this);
        getRowChoice().addItemListener(this);
        addWindowListener(this);
        getCancelButton().addActionListener(this);
        // Once grouped, refreshView's setState(true) on one orientation box leaves only that box
        // checked.
        groupLandscapeBox();
        groupPortraitBox();
    } // private void addListeners()

    /**
     * Sets up a 480 by 300 GridBag form, places each component with its own constraints, then
     * wires the listeners and fills the controls from resultPage. Column 10 holds the buttons and
     * orientation controls, column 0 the captions, column 2 the choices, and column 3 the preview.
     * The preview's weighty of 1.0 takes all extra height. Extra width is shared between column 3
     * and column 10, where Cancel and Help also have a weightx of 1.0.
     */
    private void initComponents()
    {
        setName("PageLayoutDialog");
        setName("PageLayoutDialog");
        setResizable(true);
        setLayout(new GridBagLayout());

        setSize(480, 300);
        // refreshView replaces this title at the end of this method with "Page Layout - Project: "
        // followed by the project title.
        setTitle("Layout Guidelines");
        // {{LAYOUT
        GridBagConstraints constraintsokButton = new GridBagConstraints();
        constraintsokButton.gridx = 10;
        constraintsokButton.gridy = 0;
        constraintsokButton.gridwidth = 1;
        constraintsokButton.gridheight = 1;
        constraintsokButton.fill = GridBagConstraints.HORIZONTAL;
        constraintsokButton.anchor = GridBagConstraints.CENTER;
        constraintsokButton.weightx = 0.0;
        constraintsokButton.weighty = 0.0;
        // The 10-pixel top inset keeps OK off the dialog's top edge. Cancel and Help below it use
        // 5.
        constraintsokButton.insets = new Insets(10,5,0,5);
        ((GridBagLayout)getLayout()).setConstraints(getOkButton(), constraintsokButton);
        add(getOkButton());
        GridBagConstraints constraintscancelButton = new GridBagConstraints();
        constraintscancelButton.gridx = 10;
        constraintscancelButton.gridy = 1;
        constraintscancelButton.gridwidth = 1;
        constraintscancelButton.gridheight = 1;
        constraintscancelButton.fill = GridBagConstraints.HORIZONTAL;
        constraintscancelButton.anchor = GridBagConstraints.EAST;
        constraintscancelButton.weightx = 1.0;
        constraintscancelButton.weighty = 0.0;
        constraintscancelButton.insets = new Insets(5,5,0,5);
        ((GridBagLayout)getLayout()).setConstraints(getCancelButton(), constraintscancelButton);
        add(getCancelButton());
        GridBagConstraints constraintshelpButton = new GridBagConstraints();
        constraintshelpButton.gridx = 10;
        constraintshelpButton.gridy = 2;
        constraintshelpButton.gridwidth = 1;
        constraintshelpButton.gridheight = 1;
        constraintshelpButton.fill = GridBagConstraints.HORIZONTAL;
        constraintshelpButton.anchor = GridBagConstraints.EAST;
        constraintshelpButton.weightx = 1.0;
        constraintshelpButton.weighty = 0.0;
        constraintshelpButton.insets = new Insets(5,5,0,5);
        ((GridBagLayout)getLayout()).setConstraints(getHelpButton(), constraintshelpButton);
        add(getHelpButton());
        GridBagConstraints constraintsmarginsLabel = new GridBagConstraints();
        constraintsmarginsLabel.gridx = 0;
        constraintsmarginsLabel.gridy = 0;
        constraintsmarginsLabel.gridwidth = 1;
        constraintsmarginsLabel.gridheight = 1;
        constraintsmarginsLabel.anchor = GridBagConstraints.WEST;
        constraintsmarginsLabel.weightx = 0.0;
        constraintsmarginsLabel.weighty = 0.0;
        constraintsmarginsLabel.insets = new Insets(0,5,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getMarginsLabel(), constraintsmarginsLabel);
        add(getMarginsLabel());
        GridBagConstraints constraintsleftLabel = new GridBagConstraints();
        constraintsleftLabel.gridx = 0;
        constraintsleftLabel.gridy = 1;
        constraintsleftLabel.gridwidth = 1;
        constraintsleftLabel.gridheight = 1;
        constraintsleftLabel.anchor = GridBagConstraints.WEST;
        constraintsleftLabel.weightx = 0.0;
        constraintsleftLabel.weighty = 0.0;
        constraintsleftLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getLeftLabel(), constraintsleftLabel);
        add(getLeftLabel());
        GridBagConstraints constraintsrightLabel = new GridBagConstraints();
        constraintsrightLabel.gridx = 0;
        constraintsrightLabel.gridy = 2;
        constraintsrightLabel.gridwidth = 1;
        constraintsrightLabel.gridheight = 1;
        constraintsrightLabel.anchor = GridBagConstraints.WEST;
        constraintsrightLabel.weightx = 0.0;
        constraintsrightLabel.weighty = 0.0;
        constraintsrightLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getRightLabel(), constraintsrightLabel);
        add(getRightLabel());
        GridBagConstraints constraintstopLabel = new GridBagConstraints();
        constraintstopLabel.gridx = 0;
        constraintstopLabel.gridy = 3;
        constraintstopLabel.gridwidth = 1;
        constraintstopLabel.gridheight = 1;
        constraintstopLabel.anchor = GridBagConstraints.WEST;
        constraintstopLabel.weightx = 0.0;
        constraintstopLabel.weighty = 0.0;
        constraintstopLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getTopLabel(), constraintstopLabel);
        add(getTopLabel());
        GridBagConstraints constraintsbottomLabel = new GridBagConstraints();
        constraintsbottomLabel.gridx = 0;
        constraintsbottomLabel.gridy = 4;
        constraintsbottomLabel.gridwidth = 1;
        constraintsbottomLabel.gridheight = 1;
        constraintsbottomLabel.anchor = GridBagConstraints.WEST;
        constraintsbottomLabel.weightx = 0.0;
        constraintsbottomLabel.weighty = 0.0;
        constraintsbottomLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getBottomLabel(), constraintsbottomLabel);
        add(getBottomLabel());
        GridBagConstraints constraintsgridGuidesLabel = new GridBagConstraints();
        constraintsgridGuidesLabel.gridx = 0;
        constraintsgridGuidesLabel.gridy = 10;
        constraintsgridGuidesLabel.gridwidth = 1;
        constraintsgridGuidesLabel.gridheight = 1;
        constraintsgridGuidesLabel.anchor = GridBagConstraints.WEST;
        constraintsgridGuidesLabel.weightx = 0.0;
        constraintsgridGuidesLabel.weighty = 0.0;
        constraintsgridGuidesLabel.insets = new Insets(0,5,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getGridGuidesLabel(), constraintsgridGuidesLabel);
        add(getGridGuidesLabel());
        GridBagConstraints constraintscolumnLabel = new GridBagConstraints();
        constraintscolumnLabel.gridx = 0;
        constraintscolumnLabel.gridy = 6;
        constraintscolumnLabel.gridwidth = 1;
        constraintscolumnLabel.gridheight = 1;
        constraintscolumnLabel.anchor = GridBagConstraints.WEST;
        constraintscolumnLabel.weightx = 0.0;
        constraintscolumnLabel.weighty = 0.0;
        constraintscolumnLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getColumnsLabel(), constraintscolumnLabel);
        add(getColumnsLabel());
        GridBagConstraints constraintsrowsLabel = new GridBagConstraints();
        constraintsrowsLabel.gridx = 0;
        constraintsrowsLabel.gridy = 7;
        constraintsrowsLabel.gridwidth = GridBagConstraints.REMAINDER;
        constraintsrowsLabel.gridheight = GridBagConstraints.REMAINDER;
        constraintsrowsLabel.anchor = GridBagConstraints.NORTHWEST;
        constraintsrowsLabel.weightx = 0.0;
        constraintsrowsLabel.weighty = 0.0;
        constraintsrowsLabel.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getRowsLabel(), constraintsrowsLabel);
        add(getRowsLabel());
        GridBagConstraints constraintsorientationLabel = new GridBagConstraints();
        constraintsorientationLabel.gridx = 10;
        constraintsorientationLabel.gridy = 4;
        constraintsorientationLabel.gridwidth = 1;
        constraintsorientationLabel.gridheight = 1;
        constraintsorientationLabel.anchor = GridBagConstraints.WEST;
        constraintsorientationLabel.weightx = 0.0;
        constraintsorientationLabel.weighty = 0.0;
        constraintsorientationLabel.insets = new Insets(0,5,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getOrientationLabel(), constraintsorientationLabel);
        add(getOrientationLabel());
        GridBagConstraints constraintsportraitBox = new GridBagConstraints();
        constraintsportraitBox.gridx = 10;
        constraintsportraitBox.gridy = 5;
        constraintsportraitBox.gridwidth = 1;
        constraintsportraitBox.gridheight = 1;
        constraintsportraitBox.anchor = GridBagConstraints.WEST;
        constraintsportraitBox.weightx = 0.0;
        constraintsportraitBox.weighty = 0.0;
        constraintsportraitBox.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getPortraitBox(), constraintsportraitBox);
        add(getPortraitBox());
        GridBagConstraints constraintslandscapeBox = new GridBagConstraints();
        constraintslandscapeBox.gridx = 10;
        constraintslandscapeBox.gridy = 6;
        constraintslandscapeBox.gridwidth = 1;
        constraintslandscapeBox.gridheight = 1;
        constraintslandscapeBox.anchor = GridBagConstraints.WEST;
        constraintslandscapeBox.weightx = 0.0;
        constraintslandscapeBox.weighty = 0.0;
        constraintslandscapeBox.insets = new Insets(0,10,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getLandscapeBox(), constraintslandscapeBox);
        add(getLandscapeBox());
        GridBagConstraints constraintsrowChoice = new GridBagConstraints();
        constraintsrowChoice.gridx = 2;
        constraintsrowChoice.gridy = 7;
        constraintsrowChoice.gridwidth = 1;
        constraintsrowChoice.gridheight = 1;
        constraintsrowChoice.anchor = GridBagConstraints.NORTHWEST;
        constraintsrowChoice.weightx = 0.0;
        constraintsrowChoice.weighty = 0.0;
        // The 40-pixel bottom inset leaves space below the last row of choice controls.
        constraintsrowChoice.insets = new Insets(0,0,40,0);
        ((GridBagLayout)getLayout()).setConstraints(getRowChoice(), constraintsrowChoice);
        add(getRowChoice());
        GridBagConstraints constraintscolumnChoice = new GridBagConstraints();
        constraintscolumnChoice.gridx = 2;
        constraintscolumnChoice.gridy = 6;
        constraintscolumnChoice.gridwidth = 1;
        constraintscolumnChoice.gridheight = 1;
        constraintscolumnChoice.anchor = GridBagConstraints.WEST;
        constraintscolumnChoice.weightx = 0.0;
        constraintscolumnChoice.weighty = 0.0;
        ((GridBagLayout)getLayout()).setConstraints(getColumnChoice(), constraintscolumnChoice);
        add(getColumnChoice());
        GridBagConstraints constraintsbottomChoice = new GridBagConstraints();
        constraintsbottomChoice.gridx = 2;
        constraintsbottomChoice.gridy = 4;
        constraintsbottomChoice.gridwidth = 1;
        constraintsbottomChoice.gridheight = 1;
        constraintsbottomChoice.anchor = GridBagConstraints.CENTER;
        constraintsbottomChoice.weightx = 0.0;
        constraintsbottomChoice.weighty = 0.0;
        ((GridBagLayout)getLayout()).setConstraints(getBottomChoice(), constraintsbottomChoice);
        add(getBottomChoice());
        GridBagConstraints constraintstopChoice = new GridBagConstraints();
        constraintstopChoice.gridx = 2;
        constraintstopChoice.gridy = 3;
        constraintstopChoice.gridwidth = 1;
        constraintstopChoice.gridheight = 1;
        constraintstopChoice.anchor = GridBagConstraints.CENTER;
        constraintstopChoice.weightx = 0.0;
        constraintstopChoice.weighty = 0.0;
        ((GridBagLayout)getLayout()).setConstraints(getTopChoice(), constraintstopChoice);
        add(getTopChoice());
        GridBagConstraints constraintsrightChoice = new GridBagConstraints();
        constraintsrightChoice.gridx = 2;
        constraintsrightChoice.gridy = 2;
        constraintsrightChoice.gridwidth = 1;
        constraintsrightChoice.gridheight = 1;
        constraintsrightChoice.anchor = GridBagConstraints.CENTER;
        constraintsrightChoice.weightx = 0.0;
        constraintsrightChoice.weighty = 0.0;
        ((GridBagLayout)getLayout()).setConstraints(getRightChoice(), constraintsrightChoice);
        add(getRightChoice());
        GridBagConstraints constraintsLeftChoice = new GridBagConstraints();
        constraintsLeftChoice.gridx = 2;
        constraintsLeftChoice.gridy = 1;
        constraintsLeftChoice.gridwidth = 1;
        constraintsLeftChoice.gridheight = 1;
        constraintsLeftChoice.anchor = GridBagConstraints.CENTER;
        constraintsLeftChoice.weightx = 0.0;
        constraintsLeftChoice.weighty = 0.0;
        ((GridBagLayout)getLayout()).setConstraints(getLeftChoice(), constraintsLeftChoice);
        add(getLeftChoice());
        GridBagConstraints constraintspreviewLabel = new GridBagConstraints();
        constraintspreviewLabel.gridx = 3;
        constraintspreviewLabel.gridy = 0;
        constraintspreviewLabel.gridwidth = 1;
        constraintspreviewLabel.gridheight = 1;
        constraintspreviewLabel.anchor = GridBagConstraints.WEST;
        constraintspreviewLabel.weightx = 0.0;
        constraintspreviewLabel.weighty = 0.0;
        constraintspreviewLabel.insets = new Insets(0,5,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getPreviewLabel(), constraintspreviewLabel);
        add(getPreviewLabel());
        GridBagConstraints constraintsstyleLabel = new GridBagConstraints();
        constraintsstyleLabel.gridx = 10;
        constraintsstyleLabel.gridy = 7;
        constraintsstyleLabel.gridwidth = 1;
        constraintsstyleLabel.gridheight = 1;
        constraintsstyleLabel.anchor = GridBagConstraints.CENTER;
        constraintsstyleLabel.weightx = 0.0;
        constraintsstyleLabel.weighty = 0.0;
        constraintsstyleLabel.insets = new Insets(0,0,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getStyleLabel(), constraintsstyleLabel);
        add(getStyleLabel());
        GridBagConstraints constraintscsPreviewCanvas = new GridBagConstraints();
        constraintscsPreviewCanvas.gridx = 3;
        constraintscsPreviewCanvas.gridy = 1;
        constraintscsPreviewCanvas.gridwidth = 1;
        // Spans grid rows 1 through 7, the same rows as the margin, column and row controls. fill
        // BOTH stretches it over that whole area.
        constraintscsPreviewCanvas.gridheight = 7;
        constraintscsPreviewCanvas.fill = GridBagConstraints.BOTH;
        constraintscsPreviewCanvas.anchor = GridBagConstraints.CENTER;
        constraintscsPreviewCanvas.weightx = 1.0;
        constraintscsPreviewCanvas.weighty = 1.0;
        constraintscsPreviewCanvas.insets = new Insets(0,5,0,0);
        ((GridBagLayout)getLayout()).setConstraints(getPreviewCanvas(), constraintscsPreviewCanvas);
        add(getPreviewCanvas());
        // }}
        addListeners();
        // Runs last, so every control already exists when options are attached and selections are
        // set from resultPage.
        refreshView();
    } // private void initComponents

    // maps a margin in points to the index of the matching inch option
    public void selectMarginChoice(cg choiceControl, int inchValue)
    {
        // Each band holds the truncated point value of one option, so a margin stored from a
        // choice maps back to that same option. For example, ".25 inches" is stored as (int)(0.25
        // × 72) = 18, which lies in (16, 20] and selects index 5. A value of 0 selects index 0,
        // anything above 70 selects index 20 (that option is stored as 72), and a negative value
        // falls to the final else and also selects 0.
        int selected = 0;

        if (inchValue == 0)
            selected = 0;
        else if ((inchValue > 0) && (inchValue <= 6))
            selected = 1;
        else if ((inchValue > 6) && (inchValue <= 9))
            selected = 2;
        else if ((inchValue > 9) && (inchValue <= 12))
            selected = 3;
        else if ((inchValue > 12) && (inchValue <= 16))
            selected = 4;
        else if ((inchValue > 16) && (inchValue <= 20))
            selected = 5;
        else if ((inchValue > 20) && (inchValue <= 24))
            selected = 6;
        else if ((inchValue > 24) && (inchValue <= 27))
            selected = 7;
        else if ((inchValue > 27) && (inchValue <= 30))
            selected = 8;
        else if ((inchValue > 30) && (inchValue <= 34))
            selected = 9;
        else if ((inchValue > 34) && (inchValue <= 38))
            selected = 10;
        else if ((inchValue > 38) && (inchValue <= 42))
            selected = 11;
        else if ((inchValue > 42) && (inchValue <= 45))
            selected = 12;
        else if ((inchValue > 45) && (inchValue <= 49))
            selected = 13;
        else if ((inchValue > 49) && (inchValue <= 52))
            selected = 14;
        else if ((inchValue > 52) && (inchValue <= 56))
            selected = 15;
        else if ((inchValue > 56) && (inchValue <= 59))
            selected = 16;
        else if ((inchValue > 59) && (inchValue <= 63))
            selected = 17;
        else if ((inchValue > 63) && (inchValue <= 66))
            selected = 18;
        else if ((inchValue > 66) && (inchValue <= 70))
            selected = 19;
        else if (inchValue > 70)
            selected = 20;
        else
            selected = 0;

        // The 0–20 index range matches the 21 entries of getInchOptions, which refreshView
        // attaches before calling this method.
        choiceControl.select(selected);
    } // public void selectMarginChoice

/**
 * Writes the change straight into resultPage, never into dialogPage. A margin option is read from
 * its first three characters as inches and stored as truncated points. For example, ".35 inches"
 * gives ".35", and 0.35 × 72 = 25.2 is stored as 25. ".0 inches" gives ".0 ", which parses to 0
 * because whitespace around the number is ignored.
 */
public void itemStateChanged(ItemEvent actionEvent)
{
    if (actionEvent.getSource() == getLeftChoice()) {
        String selectedText = getLeftChoice().getSelectedItem().substring(0, 3);
        Double value = new Double(selectedText);
        getResultPage().setLeftMargin((int)(value.doubleValue() * 72d));
    } // endif
    else if (actionEvent.getSource() == getRightChoice()) {
        String selectedText = getRightChoice().getSelectedItem().substring(0, 3);
        Double value = new Double(selectedText);
        getResultPage().setRightMargin((int)(value.doubleValue() * 72d));
    } // endelseif
    else if (actionEvent.getSource() == getTopChoice()) {
        String selectedText = getTopChoice().getSelectedItem().substring(0, 3);
        Double value = new Double(selectedText);
        getResultPage().setTopMargin((int)(value.doubleValue() * 72d));
    } // endelseif
    else if (actionEvent.getSource() == getBottomChoice()) {
        String aText = getBottomChoice().getSelectedItem().substring(0, 3);
        Double aDouble = new Double(aText);
        getResultPage().setBottomMargin((int)(aDouble.doubleValue() * 72d));
    } // elseif
    else if (actionEvent.getSource() == getColumnChoice()) {
        // Index plus one, so the first option "1" means one column.
        getResultPage().setColumns(getColumnChoice().getSelectedIndex() + 1);
    } // elseif
    else if (actionEvent.getSource() == getRowChoice()) {
        getResultPage().setRows(getRowChoice().getSelectedIndex() + 1);
    } // endif
    else if (actionEvent.getSource() == getPortraitBox()) {
        // 1 stands for portrait and 2 for landscape, the same codes refreshView reads back.
        getResultPage().setOrientation(1);
    } // elseif
    else if (actionEvent.getSource() == getLandscapeBox()) {
        getResultPage().setOrientation(2);
    } // elseif

    // Runs for every item event, even one that matched no branch, so the preview follows each edit
    // immediately.
    repaintPreview();
} // void itemStateChanged

    /**
     * Twenty-one labels in steps of 0.05 inch, from 0 to 1. The first three characters of each
     * label must stay a parseable number, because itemStateChanged reads only that prefix. The
     * order must match the bands in selectMarginChoice.
     */
    public String[] getInchOptions()
    {
        return new String[]
        {
            ".0 inches", ".05 inches", ".10 inches", ".15 inches", ".20 inches", ".25 inches", ".30 inches",
            ".35 inches", ".40 inches", ".45 inches", ".50 inches", ".55 inches", ".60 inches", ".65 inches",
            ".70 inches", ".75 inches", ".80 inches", ".85 inches", ".90 inches", ".95 inches", "1.0 inches"
        };
    } // public String getInchOptions

    /** Triggered when the OK button is pressed. */
    private void onOk()
    {
        // Unlike Cancel, this does not call commitToResult. The edits already in resultPage stay,
        // the parent is told through projectChanged and pageChanged, and the dialog closes. The
        // parent must be an fk.
        try
        {
            fk frame = (fk)getParent();
            frame.projectChanged();
            frame.pageChanged();
            dispose();
        }
        catch (Throwable anError)
        {
            handleError(anError);
        }
    } // private void onOk

    /**
     * Paints the canvas right away through a Graphics obtained from it, instead of waiting for a
     * repaint request.
     */
    public void repaintPreview()
    {
        Graphics graphics = getPreviewCanvas().getGraphics();
        try
        {
            getPreviewCanvas().paint(graphics);
        }
        finally
        {
            // getGraphics returns null while the canvas is not displayable. The finally block
            // releases a real Graphics even if paint throws.
            if (graphics != null)
                graphics.dispose();
        }
    } // public void repaintPreview

    /**
     * Copies all seven layout values from the snapshot into the live page. resultPage must already
     * be set, or the first line throws NullPointerException.
     */
    public void commitToResult()
    {
        resultPage.setLeftMargin(dialogPage.getLeftMargin());
        resultPage.setRightMargin(dialogPage.getRightMargin());
        resultPage.setTopMargin(dialogPage.getTopMargin());
        resultPage.setBottomMargin(dialogPage.getBottomMargin());
        resultPage.setColumns(dialogPage.getColumns());
        resultPage.setRows(dialogPage.getRows());
        resultPage.setOrientation(dialogPage.getOrientation());
    } // public void commitToResult

    /**
     * Copies the same seven values in the other direction. Load time calls it once, so the
     * snapshot holds the values the dialog opened with. Copying field by field keeps dialogPage a
     * separate object from aPage.
     */
    public void copyFrom(Page aPage)
    {
        dialogPage.setLeftMargin(aPage.getLeftMargin());
        dialogPage.setRightMargin(aPage.getRightMargin());
        dialogPage.setTopMargin(aPage.getTopMargin());
        dialogPage.setBottomMargin(aPage.getBottomMargin());
        dialogPage.setRows(aPage.getRows());
        dialogPage.setColumns(aPage.getColumns());
        dialogPage.setOrientation(aPage.getOrientation());
    } // public void copyFrom

    /**
     * Only changes the reference. It neither refreshes the controls nor re-creates the preview
     * canvas.
     */
    public void setResultPage(Page aPage)
    {
        resultPage = aPage;
    } // public void setResultPage

    /**
     * Brings the dialog in line with resultPage and the parent's project. It sets the title,
     * passes the option arrays to each choice control, and selects the entries that match the
     * stored values.
     */
    public void refreshView()
    {
        setTitle(new StringBuffer("Page Layout - Project: ")
                 .append(((fk)getParent()).getProject().getTitle())
                .toString());

        // attach options to choice controls
        getLeftChoice().ґ(getInchOptions());
        getRightChoice().ґ(getInchOptions());
        getTopChoice().ґ(getInchOptions());
        getBottomChoice().ґ(getInchOptions());
        // Selection comes after each margin control has been given getInchOptions, because
        // selectMarginChoice picks an index into that array.
        selectMarginChoice(getRightChoice(), getResultPage().getRightMargin());
        selectMarginChoice(getLeftChoice(), getResultPage().getLeftMargin());
        selectMarginChoice(getTopChoice(), getResultPage().getTopMargin());
        selectMarginChoice(getBottomChoice(), getResultPage().getBottomMargin());
        getColumnChoice().ґ(getCountOptions());
        getRowChoice().ґ(getCountOptions());

        // A count of n selects index n − 1, so 3 columns selects the option "3". Counts outside 1
        // to 10 have no matching option.
        getColumnChoice().select(getResultPage().getColumns() - 1);
        getRowChoice().select(getResultPage().getRows() - 1);
        // select landscape or portrait
        if (getResultPage().getOrientation() == 1)
            getPortraitBox().setState(true);
        else
            getLandscapeBox().setState(true);

        // fill styleText
        getStyleLabel().setText(new StringBuffer("Paper: ").append(getResultPage().getStyleAsString()).toString());
    } // public void refreshView

    /**
     * Points resultPage at the project's page object and snapshots its values into dialogPage. The
     * two constructors that build the form call this before initComponents.
     */
    public void loadFromProject(fk theFrame)
    {
        setResultPage(theFrame.getProject().getPage());
        copyFrom(getResultPage());
        getResultPage().getTicket().getXDim();
        getResultPage().getTicket().getYDim();
    } // public void loadFromProject

    public void windowActivated(WindowEvent windowEvent)
    {
    } // public void

    public void windowClosed(WindowEvent windowEvent)
    {
    } // public void

    /**
     * Only a closing event for this dialog itself takes the revert-and-dispose path of
     * onWindowClose.
     */
    public void windowClosing(WindowEvent windowEvent)
    {
        if (windowEvent.getSource() == this)
          onWindowClose(windowEvent);
    } // public void

    public void windowDeactivated(WindowEvent windowEvent)
    {
    } // public void

    public void windowDeiconified(WindowEvent windowEvent)
    {
    } // public void

    public void windowIconified(WindowEvent windowEvent)
    {
    } // public void

    /**
     * Paints the dialog once through its own Graphics when the window first opens.
     */
    public void windowOpened(WindowEvent windowEvent)
    {
        paint(getGraphics());
    } // public void

} // PageLayoutDialog
