package com.sydalor.gf.example.howto.gridconstraint;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.go.adapter.GF2DGridConstraint;
import com.sydalor.gf.go.event.GFCompositeGOChildEvent;
import com.sydalor.gf.go.event.GFCompositeGOListener;

/**
 * This adapter listens for graphic objects added to or removed from a
 * composite and registers itself as their location listener so that it can
 * apply position and reshaping constraint.  It extends GF2DGridConstraint and
 * therefore inherits the grid constraint behavior.
 */

class GOConstraint extends GF2DGridConstraint implements GFCompositeGOListener {

/**
 * The constraint snaps to this grid spacing; GridConstraint passes the same dimension to the grid
 * that is drawn.
 */
protected GOConstraint(GF2DDimension gridSpace) {
    super(gridSpace);
}  /*------  GOConstraint()  ------*/

public GOConstraint() {
}  /*------  GOConstraint()  ------*/

/**
 * Nothing needs to happen before a child is added or removed; the two methods exist only because
 * the listener interface requires them.
 */
public void aboutToAddGO(GFCompositeGOChildEvent evt) {
}  /*------  aboutToAddGO()  ------*/

public void aboutToRemoveGO(GFCompositeGOChildEvent evt) {
}  /*------  aboutToRemoveGO()  ------*/

public void goAdded (GFCompositeGOChildEvent evt) {
// When a GO is added to the layer, listen for when the GO sees its location change.
// If it does, this will apply the constraints.
    GFGO childGO = evt.getChildGO();
    // Only GF2DGO children get the location listener; other children of the layer are not
    // constrained.
    if( childGO instanceof GF2DGO ) {
        ((GF2DGO)childGO).addLocationListener( this );
    }
}  /*------  goAdded()  ------*/

/**
 * For example, (18f, 36f) gives a grid 18 wide and 36 high.
 */
protected GOConstraint(float xGrid, float yGrid) {
    this(new GF2DDimension(xGrid, yGrid));
}

public void goRemoved(GFCompositeGOChildEvent evt) {
// When a GO is removed from the layer this removes itself
// from the list of objects to coordinate position.
    GFGO childGO = evt.getChildGO();
    if( childGO instanceof GF2DGO ) {
        ((GF2DGO)childGO).removeLocationListener( this );
    }
}  /*------  goRemoved()  ------*/

}   /*------  GOConstraint()  ------*/
