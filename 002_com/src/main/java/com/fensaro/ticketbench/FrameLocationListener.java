/*
 * Calls the frame's refreshView whenever a graphic object is rotated, reshaped or translated. Any
 * other location event falls to the adapter's empty defaults.
 */
package com.fensaro.ticketbench;

import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationAdapter;
import com.sydalor.gf.go.event.GF2DGOLocationListener;

public class FrameLocationListener extends GF2DGOLocationAdapter implements GF2DGOLocationListener{
    
    fk frame = null;

    public FrameLocationListener(fk frame){
	this.frame = frame;
    }
    
    public void goRotated(GF2DGOEvent event){
	frame.refreshView();
    }
    
    public void goReshaped(GF2DGOEvent event){
	frame.refreshView();
    }
    
    public void goTranslated(GF2DGOEvent event){
	frame.refreshView();
    }


}
