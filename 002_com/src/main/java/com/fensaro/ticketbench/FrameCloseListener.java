/*
 * Calls the frame's closeFrame when its window is closing, and also when update is called
 * directly. Both paths lead to the same call.
 */
package com.fensaro.ticketbench;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Observable;

public class FrameCloseListener extends WindowAdapter implements WindowListener{
    
    fk frame;
    
    public FrameCloseListener(fk frame){
	super();
	this.frame = frame;
    }
    
    public void update(Observable observable, Object obj){
	frame.closeFrame();
    }
    
    public void windowClosing(WindowEvent e){
	frame.closeFrame();
    }




}
