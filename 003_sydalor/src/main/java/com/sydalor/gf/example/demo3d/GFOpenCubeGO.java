package com.sydalor.gf.example.demo3d;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFSortedGOArray;
import com.sydalor.gf.go3d.GF25DCubeGO;

/**
 * A cube without its top face (the y = +dy side), so that its inside shows.
 */
public class GFOpenCubeGO extends GF25DCubeGO {

  public GFOpenCubeGO(float width, float height, float depth) {
    super(width, height, depth);
  }

  protected GFGOArray compute2DGOs() {
    GFGOArray gos = new GFSortedGOArray(5);

    gos.add(computeFace1());
    gos.add(computeFace2());
    gos.add(computeFace4());
    gos.add(computeFace5());
    gos.add(computeFace6());

    return gos;
  }
}
