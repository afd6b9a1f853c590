package com.fensaro.ticketbench;

import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

/**
 * Closes the frame on any notification and ignores both the Observable and its argument.
 */
public class FrameCloseObserver implements Observer, Serializable{

/*package*/	fk frame;

	public FrameCloseObserver(fk frame){
	    super();
		this.frame = frame;
	}
/**
 * Method update.
 * @param o Observable
 * @param obj Object
 */
public void update(Observable o, Object obj) {
	frame.closeFrame();
	}
}
