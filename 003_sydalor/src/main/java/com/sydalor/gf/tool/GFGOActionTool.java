package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;

import java.awt.Image;

/**
 * The GO Action Tool performs a GFGOAction on the graphic object under the
 * mouse, either on mouse down or on mouse up, when the click count matches.
 *
 * @see GFGOAction
 *
 */

public class GFGOActionTool extends GFTool {
	/*
	** inherited state
	*/
	static final long serialVersionUID = 3277331154469612939L;


	/*
	**	user accessible state
	**/

   	public GFGOAction action;

	/*
	** state
	**/
boolean executeOnMouseUp = false;
/**
 * With the default of 1, only single-click presses or releases trigger the action.
 */
int executeOnClickCount = 1;


    public void setAction(GFGOAction a) { action = a; }

/**
 * Creates an action tool for the supplied
 * action and image.
 *
 */
    public GFGOActionTool( GFGOAction action, Image pict) {
	// Keeps the defaults: the action runs on the mouse down of a single click.
	this( action );
        setImage(pict);
    }
    /**
     * Creates an action tool for the supplied
     * action.
     *
     */
    public GFGOActionTool( GFGOAction action) {

        setAction(action);
    }

	/**
	 * Construct the action tool with the passed action.
	 * <BR> When the tool is active, the action is performed on the object under the mouse
	 * either when the mouse down or when the mouse up is processed. The tool marks the
	 * mouse event as handled if the action was executed.
	 *
	 * @param action the action or null - you can set the action later.
	 * @param executeOnMouseUp if true the tool will trigger the action when a mouse up is detected,
	 * otherwise on mouse down.
	 * @param executeOnClickCount the action will be triggered only if the reported click count equals this.
	 */
   public   GFGOActionTool(GFGOAction action,			boolean executeOnMouseUp,		int executeOnClickCount) {
	setAction(action);
	this.executeOnMouseUp = executeOnMouseUp;
	this.executeOnClickCount = executeOnClickCount;
     }
 /**
      * Creates an action tool for the supplied
      * action and image name (for cursor usage).
      *
      * @param action the action for the tool, may be null
      * @param pictureName the name of the image, may be null
      *
     */
    public GFGOActionTool( GFGOAction action, String pictureName) {
        this( action );
        setImage(pictureName);
    }

    /**
     * Performs the action on mouse up when the tool executes on mouse up
     * and the click count matches.
     */
@Override
protected void  basicProcessMouseUp(GFDrawingMouseEvent e){	
     // The click count must equal executeOnClickCount exactly; with 2, only the second release of
     // a double click triggers the action.
     if (action != null  &&  executeOnMouseUp  && executeOnClickCount == e.getClickCount() ) {
		// The object is looked up at the world location here, not taken from the event.
		GFGO clickedObj = graphicObjectContaining(e.getWorldLocation());
        	action.performAction(this.manager, clickedObj, e);
		// Events that fail the checks are left unhandled for other handlers.
		e.setHandled(true);		// now claimed by us ...
     }   
     return;
}
    /**
     * Performs the action on mouse down when the tool does not execute on mouse up
     * and the click count matches.
     */
@Override
protected void  basicProcessMouseDown(GFDrawingMouseEvent e) {

     // Mirrors the mouse up path, but only when executeOnMouseUp is false.
     if (action != null  &&  !executeOnMouseUp && executeOnClickCount == e.getClickCount() ) {
		GFGO clickedObj = graphicObjectContaining(e.getWorldLocation());
        	action.performAction(this.manager, clickedObj, e);
		e.setHandled(true);		// now claimed by us ...
     }  
     return;
}
   public GFGOAction getAction() { return action; }

}
