/*
 * Factory for handles placed at fixed locators on a graphic. Each static create method wraps the
 * matching fg locator for the given graphic in a new kl. The new kl takes the default title, size
 * and flags from ak. createCorners and createEdges bundle four handles into an rc. ঢ় copies a
 * handle onto another graphic through _ৌ_2 with a fresh kl.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;

import java.awt.Dimension;

public class kl extends ak
{

protected kl() {
	this(null);
}

public kl(a aConnector) {
	this(aConnector, ak.ҵ, ak.Ҵ);
}

public kl(a aConnector, String aTitle, Dimension aSize) {
	super(aConnector, aTitle, aSize, ak.Ҷ, ak.ҷ);
}

/**
 * Order is top-left, bottom-left, top-right, bottom-right; createEdges instead goes top, right,
 * bottom, left.
 */
public static rc createCorners(gf aGO) {
	hj col = new hj(5);
	col.ƥ(createTopLeft(aGO));
	col.ƥ(createBottomLeft(aGO));
	col.ƥ(createTopRight(aGO));
	col.ƥ(createBottomRight(aGO));
	return col;
}

public static rc createEdges(gf aGO) {
	hj col = new hj(5);
	col.ƥ(createTop(aGO));
	col.ƥ(createRight(aGO));
	col.ƥ(createBottom(aGO));
	col.ƥ(createLeft(aGO));
	return col;
}

public static kl createLeft(gf aGO) {
	return new kl(fg.Ҧ(aGO));
}

public static kl createCenter(gf aGO) {
	return new kl(fg.Ҡ(aGO));
}

public ak ঢ়(gf aGO) {
	return _ৌ_2(new kl(), aGO);
}

public static kl createTopRight(gf aGO) {
	return new kl(fg.Ҥ(aGO));
}

public static kl createTop(gf aGO) {
	return new kl(fg.ҟ(aGO));
}

public static kl createTopLeft(gf aGO) {
	return new kl(fg.ң(aGO));
}

public static kl createBottomRight(gf aGO) {
	return new kl(fg.ҥ(aGO));
}

public static kl createRight(gf aGO) {
	return new kl(fg.Ң(aGO));
}

public static kl createBottomLeft(gf aGO) {
	return new kl(fg.ҡ(aGO));
}

public static kl createBottom(gf aGO) {
	return new kl(fg.ҧ(aGO));
}

}
