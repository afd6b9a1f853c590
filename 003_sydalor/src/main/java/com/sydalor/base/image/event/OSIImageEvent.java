/*
 * Carries an image's load status to listeners; the source is the OSIImage, and getImage reaches
 * through it to fetch that image's AWT Image at call time rather than storing one.
 */
package com.sydalor.base.image.event;

import com.sydalor.base.image.OSIImage;

import java.awt.Image;
import java.util.EventObject;

public class OSIImageEvent
	extends EventObject
{
	static final long serialVersionUID = 4845067154788330266L;

   /**
    * Each status is a distinct power of two, from 1 to 16.
    */
   public static final int LOADING = 1;
   public static final int ABORT = 2;
   public static final int ERROR = 4;
   public static final int COMPLETE = 8;
	public static final int COMPLETE_FRAME = 16;

	protected int loadStatus;

	public OSIImage getOSIImage()
	{
		return (OSIImage)getSource();
	}

	public int getStatus()
	{
		return loadStatus;
	}

	public Image getImage()
	{
		return getOSIImage().getImage();
	}

	public OSIImageEvent(OSIImage osiImage,
								int loadStatus)
	{
		super(osiImage);
		this.loadStatus = loadStatus;
	}
}
