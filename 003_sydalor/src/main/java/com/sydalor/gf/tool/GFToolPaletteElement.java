package com.sydalor.gf.tool;

import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.GFEventModel;

import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A GFToolPaletteElement is the basic building block of a tool palette.  Subclasses make
 * up the interactive tools for palettes.
 */

public class GFToolPaletteElement extends GFEventModel {
static final long serialVersionUID = 7528013862489676813L;
	
	protected String description;
	protected OSIImage image;
	/**
	 * Shared by every element; changing it affects only images not yet loaded.
	 */
	static public URL defaultImageURL;
public Image getImage() {
	OSIImage otmp = getOSIImage();
	return (otmp == null) ? (Image) null : otmp.getImage();
}
public void setImage(URL baseURL, String imageName) {
	setImage(createImage(baseURL, imageName));
}
public void setDescription(String newDescription) {
	description = newDescription;
}
public String getDescription() {
	// The default description is stored, so later calls return that same text.
	if (description == null) {
		setDescription(getDefaultDescription());
	}
	return description;
}
protected static URL buildURL(String name) {
	try {
		return new URL(name);
	} catch (MalformedURLException e) {
		// Reports to standard output and returns null instead of throwing.
		System.out.println(e);
		return (URL) null;
	}
}
public String getDefaultImageName() {
	return getClass().getName() + ".gif";
}
public OSIImage getOSIImage() {
	// Loads the class name plus ".gif" relative to defaultImageURL; if that fails the image stays
	// null and loading is tried again on the next call.
	if (image == null) {
		setImage(getDefaultImageName());
	}
	return image;
}
public void setImage(OSIImage anImage) {
	image = anImage;
}
protected static URL buildURL(URL baseURL, String relPath) {
	try {
		return new URL(baseURL, relPath);
	} catch (MalformedURLException e) {
		System.out.println(e);
		return (URL) null;
	}
}
/**
 * Set the URL of the default image location used for a GFToolPaletteElement.
 * The name must be a full URL.
 * @param defName the default URL
 */

public static void setDefaultImageURL(String defName) {
	setDefaultImageURL(buildURL(defName));
}
public void setImage(Image anImage) {
	setImage((anImage == null) ? (OSIImage) null : new OSIImage(anImage));
}
public static void setDefaultImageURL(URL defURL) {
	defaultImageURL = defURL;
}
/**
 * Set the URL of the default image location used for a GFToolPaletteElement.
 * The relative URL is resolved against the base URL.
 * @param baseURL the base URL
 * @param relURL the relative URL
 */

public static void setDefaultImageURL(URL baseURL, String relURL) {
	setDefaultImageURL(buildURL(baseURL, relURL));
}
protected static OSIImage createImage(URL baseURL, String imageName) {
	try {
		if (imageName == null) {
			return null;
		}
		// With a null base the name must be a full URL; a malformed one yields null without any
		// report.
		URL url = new URL(baseURL, imageName);
		return new OSIImage(url);
	}
	catch (MalformedURLException e) {
		return null;
	}
}
public String getDefaultDescription() {
	return "Description for " + getClass().getName();
}
public void setImage(String name) {
	setImage(defaultImageURL, name);
}
/**
 * Get the URL of the default image location used for a GFToolPaletteElement.
 */

public static URL getDefaultImageURL() {
	return defaultImageURL;
}
}
