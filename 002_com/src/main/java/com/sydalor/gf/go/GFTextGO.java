/*
 * Shows a string at the position held in anchor: Г centres a box of the measured extent on anchor,
 * while drawing places the text at Џ() with the baseline one ascent lower. Font metrics and extent
 * are computed lazily and cached. resetMetrics drops both, a new font clears both, new text clears
 * only the extent, and Ҟ clears both whenever it is called.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.event.eg;
import com.sydalor.gf.base.event.ud;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.pk;
import com.sydalor.gf.base.yj;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

public class GFTextGO extends pk implements eg {
    public static Color defaultColor = Color.black;
    public static Font defaultFont = new Font("Helvetica", Font.PLAIN, 12);
    protected ol anchor;
    protected Color color;
    protected Font font;
    protected String text;
    protected cl extent;
    protected FontMetrics fontMetrics;

public GFTextGO(float x, float y, String text) {
    this(new ol(x, y), text);
}
public GFTextGO(float x, float y, String text, Font font, Color color) {
    this(new ol(x, y), text, font, color);
}
public GFTextGO(ol loc, String text) {
    this(loc, text, defaultFont, defaultColor);
}
public GFTextGO(ol loc, String text, Font font, Color color) {
    this.anchor = loc;
    this.text = text;
    this.font = font;
    this.color = color;
    this.resetMetrics();
}
public GFTextGO(String text) {
    this(new ol(0.0F, 0.0F), text);
}

protected void drawText(yj g) {
    FontMetrics fm = this.getFontMetrics();
    g.চ(this.font);
    ol pos = this.Џ();
    g.ঈ(this.text, pos.ց, pos.ւ + fm.getAscent());
}
/**
 * A non-null drawing receives this object through യ. A null argument means removal, so the drawing
 * returned by ђ() is notified through ฌ; that value is read before super.я runs.
 */
public void я(om d) {

    if (d != null) {
        d.യ(this);
    } else {
        om oldD = this.ђ();
        if (oldD != null) {
            oldD.ฌ(this);
        }
    }
    super.я(d);
}

/**
 * Only the anchor moves; the cached extent stays valid because the size of the text does not
 * change.
 */
public boolean Ⴊ(float dx, float dy) {
    this.anchor = this.anchor._ఁ(dx, dy);
    return true;
}

/**
 * Height is ascent plus descent, so ascent 10 and descent 3 give 13; width is stringWidth of the
 * current text.
 */
protected void computeExtent() {
    FontMetrics fm = this.getFontMetrics();
    this.extent = new cl(fm.stringWidth(this.text), fm.getAscent() + fm.getDescent());
}
protected void computeFontMetrics() {
    this.fontMetrics = yj.ঙ(this.font, this.ѕ());
}
public gf ϱ() {
    return this.य़(new GFTextGO(this.anchor, this.text, this.font, this.color));
}
public void п(yj g) {
    g.ড(this.getColor());
    this.drawText(g);
}
/**
 * Example: anchor (100, 50) with extent 40 by 13 gives a box at (80, 43.5), 40 wide and 13 high.
 */
public el Г() {
    cl ex = this.м();
    return new el(this.anchor.ց-ex.խ/2, this.anchor.ւ-ex.ծ/2, ex.խ, ex.ծ);
}
public cl м() {
    if (this.extent == null) {
        this.computeExtent();
    }
    return this.extent;
}
public void И(yj g) {
    g.ড(Color.black);
    this.drawText(g);
}
public void Ҟ(ud fe) {
    this.resetMetrics();
}
public Color getColor() {
    return this.color;
}
public Font getFont() {
    return this.font;
}
public FontMetrics getFontMetrics() {
    if (this.fontMetrics == null) {
        this.computeFontMetrics();
    }
    return this.fontMetrics;
}
public String getText() {
    return this.text;
}
protected void resetExtent() {
    this.extent = null;
}
protected void resetMetrics() {
    this.fontMetrics = null;
    this.resetExtent();
}
/**
 * Unlike setFont and setText, there is no ϭ/Ϭ pair and no reset, since the colour plays no part in
 * the metrics or the extent.
 */
public void setColor(Color c) {
    this.color = c;
    this.л();
}
public void setFont(Font f) {
    this.ϭ();
    this.font = f;
    this.resetMetrics();
    this.Ϭ();
    this.ଅ(); // because extent changes and pos maybe too
}

public void setText(String t) {
    this.ϭ();
    this.text = t;
    this.resetExtent();
    this.Ϭ();
    this.ଅ(); // because extent changes and pos maybe too
}
}
