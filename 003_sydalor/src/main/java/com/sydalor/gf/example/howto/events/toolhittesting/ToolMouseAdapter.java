package com.sydalor.gf.example.howto.events.toolhittesting;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFToolMouseAdapter;
import com.sydalor.gf.tool.event.GFToolMouseEvent;

import java.awt.TextArea;

/**
 * Adapter for tool mouse events displays information about
 * the event in a text view.
 */

class ToolMouseAdapter extends GFToolMouseAdapter {

protected TextArea displayPane;

public void toolMouseClick(GFToolMouseEvent evt) {
    displayEventInfo(evt.getMouseEvent());
}  /*------  toolMouseClick()  ------*/

public void toolMouseDown(GFToolMouseEvent evt) {
    displayEventInfo(evt.getMouseEvent());
}  /*------  toolMouseDown()  ------*/

public void toolMouseUp(GFToolMouseEvent evt) {
    displayEventInfo(evt.getMouseEvent());
}  /*------  toolMouseUp()  ------*/

/**
 * Does nothing until setDisplayPane has supplied a view.
 */
protected void displayEventInfo( GFDrawingMouseEvent event ) {
// Appends the event to the text view.  Does a little extra work
// to provide a more useful report.
    if( displayPane == null ) return;
    // The IDs are the java.awt.event.MouseEvent values: 500 clicked, 501 pressed, 502 released,
    // 503 moved, 506 dragged. Other IDs, such as 504 or 505, add no label, but the location text
    // and newline are still appended.
    switch( event.getID() ) {
        case 500: // mouse click
            displayPane.append( "Mouse Click " + event.getClickCount() );
            break;
        case 501: // mouse down
            displayPane.append( "Mouse Down" );
            break;
        case 502: // mouse up
            displayPane.append( "Mouse Up" );
            break;
        case 503: // mouse move
            displayPane.append( "Mouse Move" );
            break;
        case 506: // mouse drag
            displayPane.append( "Mouse Drag" );
            break;
    }
    // A hit on a handle is reported before a hit on a graphic object, and it names the handle
    // class and its owner's meta object.
    GFHandle graphicObjectHandle = event.getGraphicObjectHandle();
    if( graphicObjectHandle != null ) {
        displayPane.append( " in " + graphicObjectHandle.getClass().getName() +
            " for " + graphicObjectHandle.getOwner().getMetaObject() );
    } else {
        GFGO graphicObject = event.getGraphicObject();
        if( graphicObject != null ) {
            displayPane.append( " in " + graphicObject.getMetaObject() );
        } else {
            // Reached when the event carries neither a handle nor a graphic object.
            displayPane.append(" in background");
        }
    }
    displayPane.append("\n");
}   /*------  displayEventInfo()  ------*/

protected void setDisplayPane(TextArea textArea) {
    displayPane = textArea;
}

}   /*------  ToolMouseAdapter()  ------*/
