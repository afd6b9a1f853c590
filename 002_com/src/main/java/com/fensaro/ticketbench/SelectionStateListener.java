/*
 * Keeps the frame's edit buttons in step with the drawing selection. Paste follows the clipboard
 * alone. With nothing selected, every other editing button is disabled. Otherwise all of them are
 * enabled first, and each selected object can only switch some off, so the result is what every
 * selected object allows.
 */
package com.fensaro.ticketbench;

import com.fensaro.ticket.graphicobjects.GFTicketImageGO;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingSelectAdapter;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFTextGO;

import java.util.Iterator;
import java.util.Set;

public class SelectionStateListener extends GFDrawingSelectAdapter{
    
    fk frame;
    
    public SelectionStateListener(fk frame){
	this.frame = frame;
    }

	@Override
	public void drawingSelectionChanged(GFDrawingEvent e) {
	    	if(frame.isClipboardEmpty())
		    frame.pasteButton.setEnabled(false);
		else
		    frame.pasteButton.setEnabled(true);
		Set selList = e.getManager().getSelectedGOs();

		// Enabling everything before the loop matters: without it, a button switched off for an
		// earlier selection would stay off.
		if(!selList.isEmpty()){
		    frame.cutButton.setEnabled(true);
		    frame.copyButton.setEnabled(true);
		    frame.rotateButton.setEnabled(true);
		    frame.strokeButton.setEnabled(true);
		    frame.fillButton.setEnabled(true);
		    frame.alignButton.setEnabled(true);
		    frame.deleteButton.setEnabled(true);
		    // The loop never switches a button back on, so the order of the selected objects does
		    // not change the result.
		    Iterator iter = selList.iterator();

		    while(iter.hasNext()){
			Object go = iter.next();

			if(go instanceof GFAbstractPathGO){
			    frame.rotateButton.setEnabled(false);

			    if(go instanceof GFClosedPathGO){
				frame.deleteButton.setEnabled(false);
			    }

			    if(go instanceof GFLineGO){
				frame.fillButton.setEnabled(false);
			    }
			}else if(go instanceof GFTextGO){
			    // Example: selecting only a text object leaves cut, copy and rotate on, and turns
			    // stroke, fill, align and delete off.
			    frame.strokeButton.setEnabled(false);
			    frame.fillButton.setEnabled(false);
			    frame.strokeButton.setEnabled(false);
			    frame.alignButton.setEnabled(false);
			    frame.deleteButton.setEnabled(false);
			}else if(go instanceof GFTicketImageGO){
			    // An image object also turns off rotate, so with an image selected only cut and
			    // copy stay on.
			    frame.strokeButton.setEnabled(false);
			    frame.fillButton.setEnabled(false);
			    frame.strokeButton.setEnabled(false);
			    frame.alignButton.setEnabled(false);
			    frame.deleteButton.setEnabled(false);
			    frame.rotateButton.setEnabled(false);
			}
		    }
		}else{
		    frame.cutButton.setEnabled(false);
		    frame.copyButton.setEnabled(false);
		    frame.fillButton.setEnabled(false);
		    frame.rotateButton.setEnabled(false);
		    frame.strokeButton.setEnabled(false);
		    frame.alignButton.setEnabled(false);
		    frame.deleteButton.setEnabled(false);
		}

		return;
	    }
}
