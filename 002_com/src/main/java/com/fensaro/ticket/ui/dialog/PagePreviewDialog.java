/*
 * Shows a print preview of the current project's page in a dialog. The page is tiled with a grid
 * of ticket cells, and each cell holds copies of the bench frame's drawing, clipped to the ticket
 * size, plus a pale "Sample Ticket" label. initialize() takes the page from the bench frame's
 * project, sizes the dialog to it, builds and draws the canvas through buildLayout(), then adds
 * the button row. drawPreview() rebuilds the whole drawing on each Refresh or border toggle, and
 * Test Print sends that drawing to an AWT print job. Window events and closePreview() switch the
 * ProjectManager preview-run flag on and off.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.bo.Ticket;
import com.fensaro.ticket.graphicobjects.GFTicketTextGO;
import com.fensaro.ticketbench.fk;
import com.sellerex.util.messagebox.MessageBox;
import com.sydalor.base.draw.OSIScrolledDisplaySystem;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFClippedCompositeGO;
import com.sydalor.gf.go.GFRectangleGO;
import java.util.List;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuBar;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Properties;

public class PagePreviewDialog extends java.awt.Dialog implements ActionListener, ItemListener, WindowListener {
    /**
     * Used for both the canvas and the dialog background; it is static and not final, so a change
     * affects every preview built afterwards.
     */
    protected static Color BACKGROUND_COLOR = new Color(255, 255, 224);
    protected GFDrawingCanvas canvas;
    protected GFDrawingManager graphicView;
    /**
     * Set from the bench frame's project in initialize() and set to null in closePreview(); the
     * drawing and sizing methods dereference it, so they must not run after close.
     */
    Page page;
    fk benchFrame;
    protected MenuBar menuBar = null;
    protected Checkbox borderCheckbox;
    protected Button refreshButton;
    protected Button printButton;
    protected Button closeButton;
    protected Button testPrintButton;
    /**
     * Flipped by itemStateChanged and read by drawPreview to show or hide each clip's visible
     * area.
     */
    boolean showBorders = false;
/**
 * PagePreviewDialog constructor comment.
 * @param parent java.awt.Frame
 */
public PagePreviewDialog(Frame parent) {
    super(parent);
    // The cast needs the parent to be an fk; any other Frame throws ClassCastException here,
    // before initialize() reads the project.
    setBenchFrame((fk)parent);
    initialize();
}

/**
 * actionPerformed method comment.
 */
public void actionPerformed(ActionEvent event) {
    if (event.getSource() == refreshButton) {
        // Rebuilds from the bench frame's current drawing, so edits made since the dialog opened
        // appear.
        drawPreview(getGraphicView());
    } else if (event.getSource() == printButton) {
        // Printing goes ahead only when defined() is true on the bench frame's getProject() result.
        // Otherwise the user is asked to save the project first.
        if (this.getBenchFrame().getProject().defined()) {
            new PrintRunDialog(this.getBenchFrame()).show();
        } else {
            MessageBox.showAlert(this.getBenchFrame(), "Please save this project before printing.");
        }
    }  
    
    // A second if chain: the first handles Refresh and Print, this one Close and Test Print, and
    // each event source matches at most one branch.
    if (event.getSource() == closeButton) {
        closePreview();
    } else if (event.getSource() == testPrintButton) {
        printPage();
    }
}

/**
 * Called after the layout has been built.
 */
protected void afterLayout() {
}

protected GFDrawingCanvas createCanvas() {
    // Sizing the canvas to the page lets page coordinates be used directly as canvas coordinates.
    GFDrawingCanvas canvas = new GFDrawingCanvas(getPage().getXDim(), getPage().getYDim());
    canvas.setDisplaySystem(new OSIScrolledDisplaySystem());
    canvas.setBackground(BACKGROUND_COLOR);
    return canvas;
}
/**
 * Sets up the canvas drawing area and draws the preview.
 */
protected void buildLayout() {
    // The canvas must be set before drawPreview's getGraphicView() call, which takes the manager
    // from it on first use.
    setCanvas(createCanvas());
    this.add("Center", getCanvas());
    drawPreview(getGraphicView());
}
/**
 * Disables preview runs, releases the page and closes the dialog.
 */
public void closePreview() {
    ProjectManager.setPreviewRunEnabled(false);
    this.setPage(null);
    getBenchFrame().previewClosed();
    dispose();
}

/**
 * Returns the borderCheckbox property value.
 * @return java.awt.Checkbox
 */
private Checkbox getBorderCheckbox() {
    if (borderCheckbox == null) {
        borderCheckbox = new Checkbox();
        borderCheckbox.setName("BorderCheckbox");
        borderCheckbox.setLabel("Show Borders");
        borderCheckbox.addItemListener(this);
    }
    return borderCheckbox;
}
public GFDrawingCanvas getCanvas() {
    return canvas;
}
/**
 * Returns the view component.
 * @return java.awt.Component
 */
public Component getViewComponent() {
    return getGraphicView().getCanvas();
}
/**
 * Returns the current drawing root layer.
 * @return com.sydalor.gf.base.GFDrawingLayer
 */
public GFDrawingLayer getRootNode() {
    // Relies on the drawing's first object being a layer; drawPreview and addBlankLayer each put a
    // new GFDrawingLayer first.
    return (GFDrawingLayer)(getGraphicView().getDrawing()).firstGO();
}
/**
 * Returns the closeButton property value.
 * @return java.awt.Button
 */
private Button getCloseButton() {
        // Creates and registers a new button on each call; initialize() calls it once, and that
        // instance is the one actionPerformed compares against.
        closeButton = new Button();
        closeButton.setName("CloseButton");
        closeButton.setLabel("Close");
        closeButton.addActionListener(this);
    return closeButton;
}

/**
 * Returns the draw view.
 * @return com.sydalor.gf.base.GFDrawingManager
 */
public com.sydalor.gf.base.GFDrawingManager getGraphicView() {
    if (graphicView == null) {
        graphicView = getCanvas().getManager();    
    }
    return graphicView;
}


public com.fensaro.ticket.bo.Page getPage() {
    return page;
}
/**
 * Returns the printButton property value.
 * @return java.awt.Button
 */
private Button getPrintButton() {
    printButton = new Button();
    printButton.setName("PrintButton");
    printButton.setLabel("Print");
    printButton.addActionListener(this);
    return printButton;
}

private Button getTestPrintButton() {
    testPrintButton = new Button();
    testPrintButton.setName("TestPrintButton");
    testPrintButton.setLabel("Test Print");
    testPrintButton.addActionListener(this);
    return testPrintButton;
}

/**
 * Returns the refreshButton property value.
 * @return java.awt.Button
 */
private java.awt.Button getRefreshButton() {
        refreshButton = new java.awt.Button();
        refreshButton.setName("RefreshButton");
        refreshButton.setLabel("Refresh");
        refreshButton.addActionListener(this);
    return refreshButton;
}
/**
 * @return com.fensaro.ticketbench.fk
 */
public fk getBenchFrame() {
    return benchFrame;
}
/**
 * handleException method comment.
 */
public void handleException(Throwable anException) {
    System.out.println("General exception: " + anException.getMessage());
    return;
}

protected void addBlankLayer() {
    GFDrawingLayer layer = new GFDrawingLayer();
    // Uses the graphicView field directly, so getGraphicView() must already have run, as it does
    // in buildLayout().
    graphicView.getDrawing().addFirst(layer);
}
protected void addMarginRectangle(GFDrawingManager aView) {
    int x = 0, y = 0, w, h;

    int left = ProjectManager.getPrintableAreaLeftMargin(); 
    int top = ProjectManager.getPrintableAreaTopMargin();
    int right = ProjectManager.getPrintableAreaRightMargin();
    int bottom = ProjectManager.getPrintableAreaBottomMargin();
    // The rectangle spans the page minus the printable-area margins; for example, a 612 x 792 page
    // with 36 on every side gives a 540 x 720 rectangle at (36, 36).
    w = getPage().getXDim() - right - left;
    h = getPage().getYDim() - top - bottom;
    GFAbstractPathGO marginRect = new GFRectangleGO(left, top, w, h);
    marginRect.setLineColor(Color.blue);
    aView.add(marginRect);
}
protected void drawPreview(GFDrawingManager aView) {
    List items = null;
    Ticket ticket = getPage().getTicket();
    // The counter starts at 1, rises once per cell in the loop and is reset to 0 after the redraw.
    ProjectManager.setNextPreviewRunTNumber(1);
    // When the bench frame's drawing is null, items stays null and only the margin rectangle and
    // the sample labels are drawn.
    GFDrawing cmd = ((fk)this.getParent()).getDrawingManager().getDrawing();
    if (cmd != null) {
        items = cmd.getManager().getChildren();
    }
    // A fresh drawing replaces the old one, so each redraw discards the previous clips instead of
    // stacking on them.
    aView.setDrawing(new GFDrawing());
    GFDrawingLayer aLayer = new GFDrawingLayer();
    aView.getDrawing().addFirst(aLayer);

    int translatex = 0;
    int xpos = getPage().getLeftMargin();
    int ypos = getPage().getTopMargin();

    int w = ticket.getXDim();
    float clipWidth = w;
    int h = ticket.getYDim();
    float clipHeight = h;
    
    int i = 0;

    addMarginRectangle(aView);
    // Cells advance by the ticket size from the page margins; for example, 2 rows by 3 columns of
    // 180 x 90 tickets with margins 18 and 36 put cells at x = 18, 198, 378 and y = 36, 126.
    for (int row = 1; row<= getPage().getRows(); row++) {
        int x = xpos;
        for (int col = 1; col <= getPage().getColumns(); col++) {
            if (items != null) {
                GFClippedCompositeGO aClip = new GFClippedCompositeGO();
                // Clipping to the ticket rectangle at the cell origin hides any part of the copied
                // drawing that lies outside one ticket.
                aClip.setVisibleArea(new GF2DRectangle(x, ypos, clipWidth, clipHeight));
                if (showBorders) {
                    aClip.showVisibleArea();
                } else {
                    aClip.hideVisibleArea();
                }
                for (int j=0; j<items.size(); j++) {
                                    GFGO goItem = (GFGO) items.get(j);
                                    // The translation is applied to the object returned by copyForCreation(),
                                    // not to the entry in items. Every result must be a GF2DGO, or the
                                    // cast throws ClassCastException.
                                    goItem = goItem.copyForCreation();
                                    GF2DGO pathItem = (GF2DGO) goItem;
                                    pathItem.translate(x, ypos);
                                    aClip.add(goItem);
                }
                aView.add(aClip);
            } 
            // Integer division shrinks the label as columns grow, for example 3 columns gives 24
            // and 100 columns gives 0; the loop never runs when there are no columns, so this line
            // is never reached then.
            int size = 72 / getPage().getColumns();
            GF2DGraphicObject dummyText = new GFTicketTextGO(x + w/2, ypos + h/2, "Sample Ticket", new Font("dialog", Font.ITALIC, size), Color.lightGray);
            aView.add(dummyText);
            dummyText.bringToFront();
            x +=w;
            ProjectManager.incrementPreviewRunTNumber();
        }
        ypos += h;
    }
    // Groups everything added above, including the margin rectangle, clips and labels, into one
    // object before redrawing.
    aView.add(GFDrawingManager.group(aView.getChildren()));
    aView.redraw();
    ProjectManager.setNextPreviewRunTNumber(0);
}
/**
 * Sets up the dialog, its canvas and its button panel.
 */
public void initialize() {
    // The page must be set first, because setSize, createCanvas and drawPreview all read it.
    setPage(getBenchFrame().getProject().getPage());
    setName("PagePreviewDialog");
    setResizable(true);
    // Width is the page width and height the page height plus 36; for example, a 612 x 792 page
    // gives a 612 x 828 dialog.
    setSize(getPage().getXDim(), getPage().getYDim() + 36);
    setTitle("Print Preview - Project: " + getBenchFrame().getProject().getTitle());
    beforeLayout();
    setLayout(new BorderLayout(0,0));
    setBackground(PagePreviewDialog.BACKGROUND_COLOR);

    // The first drawing numbers its cells as Refresh does, so the preview counter is on for it.
    ProjectManager.setPreviewRunEnabled(true);
    // Draws the preview for the first time.
    buildLayout();

    afterLayout();
    this.addWindowListener(this);
    // The button row is built after the canvas and placed North, above the canvas in the Center.
    Container checkButtonPanel = new Panel();
    checkButtonPanel.setLayout(new FlowLayout());
    checkButtonPanel.add(getBorderCheckbox());
    checkButtonPanel.add(getRefreshButton());
    checkButtonPanel.add(getTestPrintButton());
    checkButtonPanel.add(getPrintButton());
    checkButtonPanel.add(getCloseButton());
    add(checkButtonPanel, "North");
    
    onDialogReady();
}
/**
 * Hook for subclasses; does nothing by default.
 */
public void onRefresh() {}
/**
 * Called after the dialog has been created, laid out and is about to be made visible.
 */
public void onDialogReady() {}
public void itemStateChanged(ItemEvent event) {
    if (event.getSource() == getBorderCheckbox()) {
        // Toggles the field instead of reading the checkbox state, so each item event flips it
        // once and redraws.
        if (showBorders) {
            showBorders = false;
        } else {
            showBorders = true;
        }
        drawPreview(getGraphicView());
    }
}
/**
 * Builds the main dialog, and makes it visable.
 *
 * @return void
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
    try {
        PagePreviewDialog dialog = new PagePreviewDialog(new java.awt.Frame());
        dialog.setModal(true);
        dialog.setVisible(true);
    } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of java.awt.Dialog");
    }
}

public void showPrintPreview() {
    new PrintRunDialog(getBenchFrame()).show();
}
/**
 * Called before layout is created, GUI built, and components are intinitilized.
 */
protected void beforeLayout() {
}
public void printPage() {
    
    
    // Requests letter paper through the AWT print-job properties.
    Properties printAttrs = new Properties();
    printAttrs.put("awt.print.paperSize", "letter");
    Toolkit kit = getBenchFrame().getToolkit();
    kit = Toolkit.getDefaultToolkit();
    PrintJob aPrintJob = kit.getPrintJob(getBenchFrame(), "Print...", printAttrs);
    // Toolkit.getPrintJob returns null when the user cancels the print dialog, so nothing is
    // printed.
    if (aPrintJob == null) {
        return;
    }
    Graphics graphicPrintContext = aPrintJob.getGraphics();

    GFDrawingManager aView = getGraphicView();

    Dimension dimension = getPage().getDimension();

    GFGraphics aPrintCanvas = new GFGraphics(graphicPrintContext);
    // Limits output to the page's dimensions; drawing beyond them is cut off.
    aPrintCanvas.clipRect(0, 0, dimension.width, dimension.height);

    // Prints the current preview drawing as it stands, including the margin rectangle and the
    // sample labels.
    aView.getDrawing().display(aPrintCanvas);
    aPrintCanvas.dispose();
    aPrintJob.end();

}
/**
 * @param newCanvas com.sydalor.gf.base.GFDrawingCanvas
 */
public void setCanvas(GFDrawingCanvas newCanvas) {
    this.canvas = newCanvas;
}

public void setPage(com.fensaro.ticket.bo.Page newPage) {
    page = newPage;
}
/**
 * @param aBenchFrame com.fensaro.ticketbench.fk
 */
public void setBenchFrame(fk aBenchFrame) {
    benchFrame = aBenchFrame;
}
/**
 * Activation turns preview runs on and deactivation turns them off, so the flag follows focus
 * while the dialog is open.
 */
public void windowActivated(WindowEvent e) {
    ProjectManager.setPreviewRunEnabled(true);
}

public void windowClosed(WindowEvent e) {

}
public void windowClosing(WindowEvent e) {
    // Clears the bench frame's reference to this dialog before closePreview(), which disables
    // preview runs again, calls previewClosed() and disposes.
    ProjectManager.setPreviewRunEnabled(false);
    benchFrame.setPreviewDialog(null);
    closePreview();
}
public void windowDeactivated(WindowEvent e) {
    ProjectManager.setPreviewRunEnabled(false);

}
public void windowDeiconified(WindowEvent e) {

}
public void windowIconified(WindowEvent e) {

}
public void windowOpened(WindowEvent e) {
    ProjectManager.setPreviewRunEnabled(true);
}
}
