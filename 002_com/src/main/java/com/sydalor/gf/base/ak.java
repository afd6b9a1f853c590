/*
 * An abstract drawable object that holds a name, size, colour and hit size, and can hand its
 * drawing and sizing to a figure (`parent`) that stands in for it. Painting runs from п through
 * _ূ, which either moves and paints that figure or calls ৱ to draw a small filled square. Г
 * centres the size from м on the connection's position, and о tests hit points against that
 * rectangle using the hit size from _ৈ. Both sizes are cached in transient fields that Ҟ and _ী
 * clear. ɯ runs _্ and then notifies the single listener, and copies are built by ৡ followed by
 * _ৌ.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.event.eg;
import com.sydalor.gf.base.event.pd;
import com.sydalor.gf.base.event.ud;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.event.gd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
* The most basic GF object in the graphic framework.
*/
public abstract class ak extends pk
        implements gd, sf, eg {

  /** The name used by the one-argument constructor. */
  public static String DEFAULT_NAME = "";

  /**
  * Associated connection for this GF object.
  */
  protected a connection;

  /**
  * The size used by the one-argument constructor.
  */
  public static Dimension DEFAULT_SIZE = new Dimension(6,6);

  /**
  * Figure that is drawn and sized in place of this object, may be null.
  */
  protected jn parent;

  /**
  * Name for GO object.
  */
  protected String name;

  /**
  * Size of GO object.
  */
  protected Dimension size;

  /**
   * Copied by _ৌ with its alpha kept.
   */
  protected Color color = Color.black;

  /**
  * Size of the hit bounds.
  */
  protected Dimension boundsSize = new Dimension(1,1);
  public static boolean DEFAULT_FLAG = true;
  protected boolean firstFlag;

  public static boolean DEFAULT_FLAG_2 = true;
  protected boolean secondFlag;
  protected boolean thirdFlag;


  protected String label;
  /**
   * Null means it must be recomputed; м rebuilds it only while there is no parent figure.
   */
  protected transient cl cachedBounds;

  protected transient cl cachedHitBounds;

  protected dd listener = null;

  protected xi lastEvent;

  /**
   * Guards ɯ so that a nested call from _্ or from the listener returns at once instead of
   * recursing.
   */
  protected boolean updating = false;

  public abstract ak ঢ়(gf comosite);

  /**
  * Constructor.
  */
  public ak(a connection) {
    // The static defaults are read at construction time, and the default Dimension object is
    // shared by reference, not copied.
    this(connection,DEFAULT_NAME,DEFAULT_SIZE,DEFAULT_FLAG,DEFAULT_FLAG_2);
  }

  public ak(a connection,String name, Dimension size, boolean firstFlag, boolean secondFlag) {
    _ৃ(connection);
    this.name = name;
    this.size = size;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }

  public void ɰ(om ofc) {

  }
  protected void ৱ(yj canvas,float x, float y) {
    _ু(canvas.ন(),canvas.র()._̾(x, y),size,color);
  }

  public boolean ё(gf go) {
    // Only the current parent figure is detached; _ে(null) also tells that figure to drop this
    // object.
    if (go != null && go == parent) {
      _ে(null);
      return true;
    }
    return false;
  }

  public void є(om ofc) {
    super.є(ofc);

    if (parent != null) {
      parent.є(ofc);
    }
  }

  public void я(om ofc) {
    // A non-null ofc is given this object; otherwise the strategy ofc from ђ(), if there is one,
    // receives it.
    if (ofc != null) {
      ofc.യ(this);
    }
    else {
      om strategyOfc = ђ();
      if(strategyOfc != null) strategyOfc.ฌ(this);
    }
    super.я(ofc);

    if (parent != null) {
      parent.я(ofc);
    }
  }

  public void ɮ(dd listener) {
    this.listener = listener;
  }

  public void ɯ() {
    if (updating)
      return;
    updating = true;
    _্();
    য়();
    updating = false;
  }

  /**
  * Do the real update work. Subclasses should override this to implement their update strategy.
  */
  protected void _্() {

  }

  public boolean о(ol p) {
    el thisRect = Г();
    cl size = _ৈ();
    // The bounds rectangle is passed through ୡ with the hit width and height, and the point is
    // tested against the result.
    return thisRect.ୡ(size.խ,size.ծ)._୍_2(p);
  }

  /**
  * Support copying.
  */
  protected ak _ৌ(ak go) {
    // The parent figure is cloned so the copy gets its own, and _ে links the copy to that clone.
    go._ে(parent == null ? null : (jn)parent.ϱ());
    go.name = name;
    go.size = new Dimension(size.width, size.height);
    go.color = new Color(color.getRGB(), true);
    go.boundsSize = new Dimension(boundsSize.width,boundsSize.height);
    go.firstFlag = firstFlag;
    go.secondFlag = secondFlag;
    return go;
  }

  /**
  * Support copying.
  */
  protected ak _ৌ_2(ak go, gf compositePartner) {
    // The connection is set first, then the plain fields.
    ৡ(go,compositePartner);
    return _ৌ(go);
  }

  protected ak ৡ(ak go, gf compositePartner) {
    // With no connection, the copy keeps whatever connection it already had.
    if (_ৣ() != null)
      go._ৃ(_ৣ().B(compositePartner));
    return go;
  }

  public void ɱ(om ofc) {
    ɯ();
  }

  public void п(yj canvas) {
    ol position = Џ();
    _ূ(canvas,position.ց,position.ւ);
  }

  public void _ূ(yj canvas,float x, float y) {
    if (parent != null) {
      ol p = parent.Џ();
      // Moves the parent figure by the difference so it lands at (x,y); for example, a figure at
      // (10,10) asked to go to (15,12) moves by (5,2).
      parent.Ⴊ(x - p.ց, y - p.ւ);
      parent.п(canvas);
    }
    else {
      ৱ(canvas,x,y);
    }
  }

  /**
  * Returns the bounding rectangle of this GF object.
  * <p>
  * Don't override this, just override м()!
  */
  public el Г() {
    cl siz = м();
    // Shifts the position back by half the size; a 6x6 object at (20,20) gets its corner at
    // (17,17).
    ol p = _ৣ().K()._ఁ(-siz.խ/2f,-siz.ծ/2f);
    return new el(p,siz);
  }

  protected static void _ৗ(Graphics g,Point p,Dimension s,Color display) {
    int compX = p.x;
    int compY = p.y;
    int compWidth = s.width;
    int compHeight = s.height;
    // An even size is shrunk by one and shifted one pixel so the cross has a single centre pixel;
    // width 6 at x=10 becomes width 5 at x=11, centred at 13.
    if (compWidth % 2 == 0) {
      compWidth--;
      compX++;
    }
    if (compHeight % 2 == 0) {
      compHeight--;
      compY++;
    }

    int cX = compX + (compWidth -1) / 2;
    int cY = compY + (compHeight -1) / 2;

    // White bands three pixels wide behind both lines form a halo around the cross drawn next.
    g.setColor(Color.white);
    g.fillRect(compX,cY-1,compWidth,3);
    g.fillRect(cX-1,compY,3,compHeight);
    g.setColor(display);
    g.drawLine(compX, cY, compX + compWidth - 1, cY);
    g.drawLine(cX, compY, cX, compY + compHeight - 1);
  }

  /**
  * Returns the size of this gf object, taken from the parent figure if there is one.
  */
  public cl м() {
    if (parent == null) {
      if (cachedBounds == null)
        cachedBounds = ѕ()._̽_3(size);
      return cachedBounds;
    }
    else
      return parent.м();
  }

  protected static void _ু(Graphics g,Point p,Dimension s,Color display) {
    g.setColor(Color.white);
    // A white one-pixel border, with the fill inset by one pixel on each side.
    g.drawRect(p.x,p.y,s.width-1,s.height-1);
    g.setColor(display);
    g.fillRect(p.x + 1,p.y+1,s.width - 2,s.height - 2);
  }

  public void И(yj canvas) {
    canvas.ড(Color.black);
    canvas.আ(Г());
  }

  protected static void _ো(Graphics g,Point p,Dimension s,Color display) {
    int compRight = p.x + s.width - 1;
    int compBottom = p.y + s.height - 1;

    g.setColor(Color.white);
    // Four white lines, each one pixel off a diagonal, form a halo around the X.
    g.drawLine(p.x + 1,p.y,compRight,compBottom - 1);
    g.drawLine(p.x,p.y+1,compRight - 1,compBottom);
    g.drawLine(p.x,compBottom -1,compRight - 1,p.y);
    g.drawLine(p.x +1,compBottom,compRight,p.y + 1);

    g.setColor(display);
    g.drawLine(p.x,p.y,compRight,compBottom);
    g.drawLine(compRight,p.y,p.x,compBottom);
  }

  public void Ҟ(ud event) {
    // Both cached sizes are dropped, so the next м or _ৈ recomputes them.
    cachedBounds = null;
    cachedHitBounds = null;
  }

  public void ɭ(dd listener) {
    this.listener = null;
  }

  public jn ড়() {
    return parent;
  }

  public Dimension ৰ() {
    return boundsSize;
  }

  /**
  * Returns the hit bounds size of the figure; used by о().
  */
  protected cl _ৈ() {
    if (cachedHitBounds == null)
      cachedHitBounds = ѕ()._̽_3(boundsSize);
    return cachedHitBounds;
  }

  public ne й(om ofc) {
    return ofc.ฎ();
  }

  public a _ৣ() {
    return connection;
  }

  public gf ৠ() {
    return _ৣ() == null ? null : _ৣ().D() ;
  }


  public void బ(pd siginfo) {

  }

  public void య(pd siginfo) {

  }

  public void ళ(pd siginfo) {

  }
  /**
  * The default siginfo handling.
  */
  public void మ(xi siginfo) {
  }

  public void ప(xi event) {
    lastEvent = event;
  }

  public void ర(xi siginfo) {

  }

  public void ఫ(xi siginfo) {

  }

  public void ఱ(xi siginfo) {

  }

  public void భ(xi siginfo) {
  }

  public void ల(xi siginfo) {
    // The order is handler, then update, then marking the event with ϊ(true).
    ర(siginfo);
    ɯ();
    siginfo.ϊ(true);
  }

  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // Reconnects a deserialised object with its parent figure.
    if (parent != null) {
      parent.Я(this);
    }
  }

  public void _ে(jn parent) {
    // Both the old and the new figure are told through Й, which keeps the link consistent in both
    // directions.
    if (this.parent != null) {
      this.parent.Й(null);
    }
    this.parent = parent;
    if (this.parent != null) {
      this.parent.Й(this);
    }
  }

  public void _ী(Dimension size) {
    // The given Dimension is stored as is, and the cached hit size is cleared.
    boundsSize = size;
    cachedHitBounds = null;
  }

  public void _ৃ(a connection) {
    this.connection = connection;
  }

    protected xi _ৄ(om ofc, xi movement) {
    // Note the argument order: secondFlag is passed before firstFlag.
    return ofc.ง(movement,secondFlag,firstFlag);
  }

  protected xi _ৢ(om ofc, xi computed) {
    // The result is also kept as lastEvent.
    lastEvent = _ৄ(ofc,computed);
    return lastEvent;
  }

  protected void য়() {
    if (listener != null)
      listener.ǫ(this);
  }
}
