package com.sydalor.gf.example.howto.events.toolhittesting;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;

import java.awt.Color;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * Illustrates how to add tool hit testing mouse events.

 <p> Contains two locatable graphic objects (a blue rectangle and a red ellipse)
 near the upper left hand corner of the canvas.
 Listens for tool mouse events and appends the info to the text view
 below the drawing.
 The toolAdapter must be added to the tool in the selection tool category.
 <p>
 The getHowtoPath() overload is implemented to provide the path back to the
 common module.
 */

public class ToolHitTesting extends HowTo {

/**
 * Created when the field is initialized, so createSelectionTools can attach it before a display
 * pane exists; events that come before initBottomControls are dropped.
 */
ToolMouseAdapter toolAdapter = new ToolMouseAdapter();

protected String getHowtoPath() {
    // Goes up two levels, matching the package depth below howto (events/toolhittesting).
    return ("../../");
}

protected void initBottomControls( Panel controlPanel ) {
// Overload to add the status view to the control panel.
    TextArea statusText = new TextArea( 12, 70 );
    statusText.setEditable( false );
    controlPanel.add( statusText );
    toolAdapter.setDisplayPane( statusText );
}   /*------  initBottomControls()  ------*/

protected void initDrawing( GFDrawingManager manager ) {
// Initialize the drawing by directly instantiating the graphic objects we will use.
// Note, the construction of the graphic objects varies with the type.  In this case these objects
// are instantiated with dimensions such that they make up visible drawing.
    GFRectangleGO blueGO = new GFRectangleGO( 20f, 20f, 75f, 50f );
    blueGO.setFillColor( Color.blue );
    blueGO.setMetaObject( "Blue Rect" );
    manager.add( blueGO );

    GFEllipseGO redGO = new GFEllipseGO( 120f, 45f, 40f, 60f );
    redGO.setFillColor( Color.red );
    redGO.setMetaObject( "Red Ellipse" );
    manager.add( redGO );

}   /*------  initDrawing()  ------*/

/**
 * Only the selection tool gets the listener, so clicks made with the zoom or pan tool are not
 * reported.
 */
public GFToolCategory createSelectionTools() {
// Override to attach the tool mouse adapter to the selection tool.
    GFToolCategory toolCat = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");
    GFTool tool = createSelectionTool();
    tool.addToolMouseListener( toolAdapter );
    toolCat.addTool( tool );
    toolCat.addTool( createZoomTool() );
    toolCat.addTool( createPanTool() );
    return( toolCat );
}   /*------  createSelectionTools()  ------*/

public static void main( String args[] ) {
    ToolHitTesting ths = new ToolHitTesting();
    new OSIExampleFrame( ths, ths.getClass().getName(), 550, 350 );
}  /*------  main()  ------*/

}   /*------  ToolHitTesting()  ------*/
