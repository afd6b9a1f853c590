package com.sellerex.util.messagebox;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * Shows an image at its own size. The constructor waits for the image to load, so that the
 * preferred size is known when MessageBox lays out the dialog.
 */
public class ImageCanvas extends Canvas {
	Image image;

public ImageCanvas(Image image) {
	this.image = image;
	MediaTracker tracker = new MediaTracker(this);
	tracker.addImage(image, 0);
	try {
		tracker.waitForID(0);
	} catch (InterruptedException e) {
		Thread.currentThread().interrupt();
	}
}
public Dimension getPreferredSize() {
	return new Dimension(image.getWidth(this), image.getHeight(this));
}
public Dimension getMinimumSize() {
	return getPreferredSize();
}
public void paint(Graphics g) {
	g.drawImage(image, 0, 0, this);
}
}
