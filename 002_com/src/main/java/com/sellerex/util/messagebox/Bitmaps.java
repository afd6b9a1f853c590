package com.sellerex.util.messagebox;

import java.awt.Frame;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

/**
 * The message-box icons. The art is missing, so each is a blank (transparent) 32 by 32 placeholder
 * made through the parent's toolkit.
 */
public class Bitmaps {
	static final int SIZE = 32;

public static Image stop(Frame parent) {
	return blank(parent);
}
public static Image exclamation(Frame parent) {
	return blank(parent);
}
public static Image question(Frame parent) {
	return blank(parent);
}
public static Image information(Frame parent) {
	return blank(parent);
}
public static Image logon(Frame parent) {
	return blank(parent);
}
private static Image blank(Frame parent) {
	return parent.getToolkit().createImage(new MemoryImageSource(SIZE, SIZE, new int[SIZE * SIZE], 0, SIZE));
}
}
