package com.sydalor.gf.example.howto.events.goselection;

import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

import java.awt.TextArea;

/**
 * Adapter for graphic objects that appends the selected or unselected state
 * of a graphic object to a text view.
 * This provides an example of how the GF graphic object events can be used
 * as an alternative to listening for low level mouse events.
 */

class SelectionTextAreaAdapter extends GFGOSelectionAdapter {

/**
 * Set once by the constructor; the append calls below never check it for null.
 */
protected TextArea displayPane;

public void goSelected( GFGOEvent evt ) {
    // A null meta object prints as "null Selected" through string concatenation.
    displayPane.append (
        evt.getGraphicObject().getMetaObject() + " Selected\n" );
}  /*------  goSelected()  ------*/

public void goUnselected( GFGOEvent evt ) {
    displayPane.append (
        evt.getGraphicObject().getMetaObject() + " Unselected\n" );
}  /*------  goUnselected()  ------*/

SelectionTextAreaAdapter(TextArea view) {
    super();
    displayPane = view;
}

}   /*------  SelectionTextAreaAdapter()  ------*/
