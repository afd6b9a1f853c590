/*
 * Tool that draws a link between two sites. A press picks the source under the pointer, clones a
 * line and a link copy, and starts drag feedback. The end step completes the link through
 * finishLink and then clears all per-gesture state. Listeners can replace values or veto at the
 * linking, moving and connect-check steps, and they are told about links that are made or undone.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.connect.dg;
import com.sydalor.gf.connect.en;
import com.sydalor.gf.connect.fh;
import com.sydalor.gf.connect.vi;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.tool.event.ac;
import com.sydalor.gf.tool.event.dj;
import com.sydalor.gf.tool.event.hh;
import com.sydalor.gf.tool.event.jl;
import com.sydalor.gf.tool.event.mi;
import com.sydalor.gf.tool.event.qm;
import com.sydalor.gf.tool.event.tc;
import com.sydalor.gf.tool.event.tk;
import com.sydalor.gf.tool.event.xk;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class hb extends dd implements hh
{
	/**
	 * Template cloned for the line when no shape is set; it is zero length at the origin.
	 */
	protected gf defaultLine = new GFLineGO(0.0F, 0.0F, 0.0F, 0.0F);
	/**
	 * Default port and target handed to the moving and connect-check events; listeners may return
	 * others in their place.
	 */
	protected fh defaultPort = new en(null, 0);
	protected fh defaultTarget = new vi(null);

	protected gf shape, line;
	protected ak linkPrototype, linkCopy;

	protected rm sourceSite, targetSite;
	protected dg sourceConnector, targetConnector;

	/**
	 * Side lengths of the square pick area that selectAt centres on the pointer.
	 */
	protected Dimension handleSize = new Dimension(30, 30);
	protected rc savedState = new hj();

	protected vg dragFeedback;

	protected xi pressEvent, lastEvent;

	/**
	 * Transient, so it is saved and restored only through the LISTENER_KEY entry written in ສ and
	 * read back in ວ.
	 */
	protected transient qm listener;
	protected static final String LISTENER_KEY = "connectionL";

public hb() {
	super();
}

public hb(gf aShape) {
	this();
	setShape(aShape);
}

public hb(gf aShape, ak aLinkPrototype) {
	this(aShape);
	setLinkPrototype(aLinkPrototype);
}

public hb(gf aShape, ak aLinkPrototype, Image aPicture) {
	this(aShape, aLinkPrototype);
	ਈ(aPicture);
}

public hb(gf aShape, ak aLinkPrototype, String aTitle) {
	this(aShape, aLinkPrototype);
	ਈ(aTitle);
}

public hb(gf aShape, Image aPicture) {
	this(aShape);
	ਈ(aPicture);
}

public hb(gf aShape, String aTitle) {
	this(aShape);
	ਈ(aTitle);
}

public hb(Image aPicture) {
	this(null, null, aPicture);
}

public hb(String aTitle) {
	this(null, null, aTitle);
}

public void addListener(qm l) {
	listener = jl.வ(listener, l);
}

protected void ǩ(om root) {
	savedState = root.ฎ().Γ();
}

/**
 * The order matters. The linking event may swap the source site or veto before any link copy
 * exists. The moving event may then replace the line and the copy, or veto, before drag feedback
 * starts. A veto returns without consuming evt.
 */
protected void Ǫ(xi evt) {
	pressEvent = evt;
	sourceSite = ȏ(evt._ۨ());
	line = (shape == null ? defaultLine.ϱ() : shape.ϱ());
	mi e1 = fireLinking(evt);
	sourceSite = e1.ٳ();
	if (e1._ٰ())
		return;

	if (linkPrototype != null)
		linkCopy = linkPrototype.ঢ়(line);
	else if (line != null)
		linkCopy = line.С();
	else 
		linkCopy = null;

	ac e2 = fireMoving(evt);
	line = e2.ƻ();
	linkCopy = e2.ĵ();
	if (e2.į())
		return;

	dragFeedback = new vg();
	dragFeedback.Ӝ(this);
	ȁ(dragFeedback, evt);
	fh port = e2.ķ();
	// A port that is not on the current line is re-created for it with ս before the source
	// connector is built.
	if (port != null) {
		if (port.ց() != line) {
			port = port.ս(line);
		}
		sourceConnector = dg.Қ(sourceSite._ৣ(), port);
	}
	evt.ϊ(true);
}

public void Ȏ(xi evt) {
	selectAt(evt._۫(), false);
	evt.ϊ(true);
}

public void Ǳ(xi evt) {
	selectAt(evt._۫(), true);
	evt.ϊ(true);
}

protected void ɢ(xi evt) {
	lastEvent = evt;
	if (ȏ(evt._ۨ()) != null) {
		if (dragFeedback != null && Ȃ(dragFeedback))
			dragFeedback.ɯ();
	}
	evt.ϊ(true);
}

/**
 * Runs finishLink only if the line still belongs to the document, then clears every per-gesture
 * field so the next press starts fresh.
 */
protected void Ȍ() {
	if (line != null) {
		if (Ȁ().В(line)) {
			finishLink(lastEvent);
		}
	}
	line = null;
	linkCopy = null;
	sourceSite = null;
	targetSite = null;
	sourceConnector = null;
	targetConnector = null;
	lastEvent = null;
	pressEvent = null;
}

public void selectAt(Point aPosition, boolean toggle) {
	om root = Ȁ();
	// Square of handleSize centred on the point; e.g. (100, 50) gives x 85, y 35, 30 by 30.
	Rectangle r = new Rectangle(aPosition.x - handleSize.width / 2,
		aPosition.y - handleSize.height / 2, handleSize.width,
		handleSize.height);
	el rr = root.ѕ()._̽_5(r);
	rc saved = root.ฎ().Γ();
	rc archived = root.จ(rr);
	archived.Ɵ(savedState);
	root.ฎ().Ζ(saved.ƞ(archived));
	rc affected = archived.ƞ(saved);
	for (int i = 0; i < affected.ƣ(); i++) {
		gf aSubject = affected.Ƣ(i);
		if (toggle)
			root.ڳ(aSubject.Ы());
		else
			root.ڳ(aSubject.Б());
	}
}

public gf getShape() {
	return shape;
}

public ak getLinkPrototype() {
	return linkPrototype;
}

protected void finishLink(xi evt) {
	om root = Ȁ();
	targetSite = ȏ(evt._ۨ());
	xk e2 = fireConnectCheck(evt);
	// Any of the three flags, or a ପ count of one or more, vetoes: the line is removed and no
	// linked event fires. ଦ alone only skips building the target connector.
	boolean veto = (e2.ଥ() || e2.ପ() >= 1 || e2.ଧ());
	if (veto)
		root.ڴ(line);
	else if (!e2.ଦ()) {
		ak tmp = e2.ଙ();
		fh port = e2.ଖ();
		if (port.ց() != line) {
			port = port.ս(line);
		}
		targetConnector = dg.Қ(tmp._ৣ(), port);
	}
	// The link copy is removed in every case, whether vetoed or not.
	if (linkCopy != null) {
		root.ڴ(linkCopy);
	}
	if (!veto)
		fireLinked(evt);
}

protected boolean ວ(String keyword, Object value) throws IOException {
	if (super.ວ(keyword, value))
		return true;
	// Restores the listener saved under LISTENER_KEY once the superclass has declined the keyword.
	if (LISTENER_KEY == keyword) {
		addListener((qm)value);
		return true;
	}
	return false;
}

public void removeListener(qm l) {
	listener = jl.ஷ(listener, l);
}

public void setShape(gf aGO) {
	shape = aGO;
}

public void setLinkPrototype(ak aConnection) {
	linkPrototype = aConnection;
}

public void _ָ(dj evt) {
	gf target = evt.ऍ();
	if (target instanceof jn) {
		jn t = (jn)target;
		t.Ⴈ();
	}
	fireUnlinked(pressEvent);
}

public void _ֶ(tk evt) {
	evt.ଈ(line);
	evt.ଊ(linkCopy);
}

public void _ַ(dj evt) {
	dragFeedback = null;
}

/**
 * Each fire method reads listener into a local and skips the call when none is registered; the
 * returned event carries any listener changes.
 */
protected mi fireLinking(xi evt) {
	mi e1 = new mi(this, evt, sourceSite, line);
	qm l = listener;
	if (l != null)
		l.า(e1);
	return e1;
}

protected void fireLinked(xi evt) {
	qm l = listener;
	if (l != null)
		l.ฮ(new tc(this, evt, line));
}

protected xk fireConnectCheck(xi evt) {
	xk e2 = new xk(this, evt, sourceConnector, line, targetSite, 
		defaultTarget);
	qm l = listener;
	if (l != null)
		l.ะ(e2);
	return e2;
}

protected void fireUnlinked(xi evt) {
	qm l = listener;
	if (l != null)
		l.ฯ(new tc(this, evt, line));
}

protected ac fireMoving(xi evt) {
	ac e2 = new ac(this, evt, sourceSite, line, linkCopy, defaultPort);
	qm l = listener;
	if (l != null)
		l._ั(e2);
	return e2;
}

protected void ສ(ObjectOutputStream s) throws IOException {
	super.ສ(s);
	ed.ɫ(s, LISTENER_KEY, listener);
}

}
