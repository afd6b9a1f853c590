package com.sydalor.gf.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

/**
* The layout for composite GFs.
*/
public interface aj extends ti {

  void ई(Component component,Object object,int i);

  void अ(Component component);

  public int उ(Component component);

  /**
  * Reverse of layout. Returns the position for this layout at components current position.
  */
  Point आ(Point position);

  /**
  * Reverse of layout. Returns the rectangle for this layout at components current rectangle.
  */
  Rectangle आ(Rectangle bounds);

  /**
  * Layout the components position. Returns the new position for this layout.
  */
  Point _ः_3(Point position);


  /**
  * Layout an components rectangle. Returns the new rectangle for this layout.
  */
  Rectangle _ः_4(Rectangle bounds);

  /**
  * Reverse of layout. Returns the position for this layout at components current position.
  */
  Point आ(int x, int y);

  /**
  * Reverse of layout. Returns the rectangle for this layout at components current bounds.
  */
  Rectangle आ(int x, int y, int width, int height);

  /**
  * Layout the components position. Returns the new position for this layout.
  */
  Point _ः(int x, int y);


  /**
  * Layout an components rectangle. Returns the new rectangle for this layout.
  */
  Rectangle _ः_2(int x, int y, int width, int height);


  /**
  * Return the associated container.
  */
  Container इ();
  }
