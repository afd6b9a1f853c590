package com.sydalor.gf.base;

/**
 * Concept of font based on name of font and size attributes the real fonts can have in a system. Helper class
 * for GFGraphics
 * A pair of these may be equal if their attributes are equal
 * Assumes integer point size
 */
class GFLogicalFont {
    protected String name;
    protected int style;
    protected int size;
protected String getName() {return name;}
protected int getSize() {return size;}

/**
 * Two GFLogicalFont may be equal
 */
public boolean equals(Object anObject) {
  if (anObject instanceof GFLogicalFont) {
    GFLogicalFont fontAttr = (GFLogicalFont)anObject;
    // name must be non-null, both here and in hashCode. The same three fields decide both equality
    // and hash.
    return size == fontAttr.size && style == fontAttr.style && name.equals(fontAttr.name);
  } else
      return false;
}

/**
 * Return style of font as defined by java.awt.Font
 */
protected int getStyle() {return style;}

/**
 * Constructor
  * @param name
  * @param int style
  * @param int size
 */
protected GFLogicalFont(String aName,int aStyle,int aSize) {
    name = aName;
    style = aStyle; //Java defined constant
    size = aSize;
}

/**
 * Return a hash code combining name, style and size
 */
public int hashCode() {
    // Uses the same fields as equals, so equal fonts hash alike. For example, name hash 5, style 1
    // and size 12 give 37 * (37 * 5 + 1) + 12 = 6894.
    return 37 * (37 * name.hashCode() + style) + size;
}
}
