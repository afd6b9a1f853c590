package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.pk;
import com.sydalor.gf.base.yj;

import java.awt.Color;

/**
 * GFGridGO represents a grid.
 *
 */
public class GFGridGO extends pk
{
    /**
     * The խ component spaces the vertical lines and ծ spaces the horizontal ones. Both must be
     * non-zero: with zero, every computed position is 0 and the drawing loops never advance.
     */
    protected cl gridSpacing;

    protected ol gridOrigin;

    /**
     * A null colour means that set of lines is not drawn, both in п and in И.
     */
    protected Color verticalColor = Color.black;

    protected Color horizontalColor = Color.black;

    /**
     * Widths default to 0 and are applied to the canvas before each set of lines.
     */
    protected float verticalLineWidth = 0f;

    protected float horizontalLineWidth = 0f;

    /**
     * Constructor GFGridGO(float,float).
     * Create a GFGridGO of spacing (x, y).
     *
     */

    public GFGridGO(float x, float y)
    {
        this(new cl(x, y));
    }

    /**
     * Constructor GFGridGO(float,float,float,float).
     * Create a GFGridGO of spacing (x, y) and origin (x1, y1).
     *
     */

    public GFGridGO(float x, float y, float x1, float y1)
    {
        this(new cl(x, y), new ol(x1, y1));
    }

    /**
     * Constructor GFGridGO(cl).
     * Create a GFGridGO of grid spacing new cl(x, y) and
     * a grid origin of new ol(0.0, 0.0).
     *
     */

    public GFGridGO(cl gridSpacing)
    {
        // The origin defaults to (0, 0).
        this(gridSpacing, new ol(0.0f, 0.0f));
    }

    /**
     * Constructor GFGridGO(cl, ol).
     * Create a GFGridGO of grid spacing size and origin.
     *
     */

    public GFGridGO(cl gridSpacing, ol gridOrigin)
    {
        assignGridSpacing(gridSpacing);
        assignGridOrigin(gridOrigin);
    }

    /**
     * Draw the specified grid.
     * Draw a grid using the specified colors (null means don't draw
     * that set of lines).
     *
     */

    protected void drawGrid(yj yj, Color color, Color color1)
    {
        // Lines are drawn only across this el. Its x range is ஐ to அ and its y range is ஏ to _ୋ.
        el el = yj.ব();
        if(color != null)
        {
            yj.ড(color);
            yj.প(getVerticalLineWidth());
            // Lines stand at the origin plus multiples of the spacing. The int cast truncates toward
            // zero: with origin 0, left 25 and spacing 10 the first line is at 20, and with left -25
            // at -20. Either way, no line inside the area is missed.
            int i = (int)((el.ஐ() - gridOrigin.ց) / gridSpacing.խ);
            int j;
            // Each position is recomputed as index times spacing rather than added up step by
            // step, so float rounding does not build up across many lines.
            for(float f = gridOrigin.ց + (float)(i) * gridSpacing.խ; f <= el.அ(); f = gridOrigin.ց + j * gridSpacing.խ)
            {
                yj.ঊ(f, el.ஏ(), f, el._ୋ());
                j = i + 1;
                i = j;
            }
        }
        if(color1 != null)
        {
            yj.ড(color1);
            yj.প(getHorizontalLineWidth());
            // Same scheme along y using ծ. For example, origin 0, top 7 and spacing 5 start the
            // lines at 5.
            int k = (int)((el.ஏ() - gridOrigin.ւ) / gridSpacing.ծ);
            int l;
            for(float f1 = gridOrigin.ւ + (float)(k) * gridSpacing.ծ; f1 <= el._ୋ(); f1 = gridOrigin.ւ + l * gridSpacing.ծ)
            {
                yj.ঊ(el.ஐ(), f1, el.அ(), f1);
                l = k + 1;
                k = l;
            }
        }
    }

    /**
     * Assign grid origin.
     * Assign the specified grid origin.
     *
     */

    protected void assignGridOrigin(ol gridOrigin)
    {
        this.gridOrigin = gridOrigin;
    }

    /**
     * Assign grid spacing.
     * Assign the specified grid spacing.
     *
     */

    protected void assignGridSpacing(cl gridSpacing)
    {
        this.gridSpacing = gridSpacing;
    }

    /**
     * Clone the GridGO object.
     * Create a new instance of the GridGO object with the exact
     * same values.
     * @return gf The cloned GFGraphicObject.
     *
     */

    public gf ϱ()
    {
        // Spacing and origin are passed by reference. Colours and widths follow in य़.
        return य़(new GFGridGO(gridSpacing, gridOrigin));
    }

    /**
     * Clone the GridGO object into a newly
     * created object.
     * Create a new instance of the GridGO object with the exact
     * same values.
     * @param gf New gf to be created.
     * @return gf The new gf.
     *
     */

    protected gf य़(gf gf)
    {
        super.य़(gf);
        GFGridGO gridgo = (GFGridGO)gf;
        // These go through the public setters, so each one also calls л() on the clone.
        gridgo.setVerticalColor(getVerticalColor());
        gridgo.setHorizontalColor(getHorizontalColor());
        gridgo.setVerticalLineWidth(getVerticalLineWidth());
        gridgo.setHorizontalLineWidth(getHorizontalLineWidth());
        return gridgo;
    }

    /**
     * Draw the GridGO.
     * Draw the GridGO into the specified canvas.
     *
     */

    public void п(yj yj)
    {
        drawGrid(yj, verticalColor, horizontalColor);
    }

    /**
     * Bounding box for GridGO.
     * Get the bounding box of the GridGO. The bounding box is the smallest
     * rectangle that bounds all parts of the GridGO.
     * @return el The bounding box.
     *
     */

    public el Г()
    {
        // The grid has no extent of its own. It takes its parent's ല(), or el.ஒ() when it has no
        // parent.
        om parent = ђ();
        if(parent == null)
        {
            return el.ஒ();
        } else
        {
            return parent.ല();
        }
    }

    /**
     * Display the grid with black horizontal and black vertical lines.
     * Display the grid with black horizontal and black vertical lines.
     *
     */

    public void И(yj yj)
    {
        // Only the line sets that have a colour are turned black. A null set stays undrawn.
        drawGrid(yj, verticalColor != null ? Color.black : null, horizontalColor != null ? Color.black : null);
    }

    /**
     * Get grid origin.
     * Get the grid's origin. The default origin is (0.0, 0.0).
     *
     */

    public ol getGridOrigin()
    {
        return gridOrigin;
    }

    /**
     * Get grid spacing.
     * Get the grid spacing.
     *
     */

    public cl getGridSpacing()
    {
        return gridSpacing;
    }

    /**
     * Horizontal grid color.
     * Get the horizontal grid line color.
     * @return Color The horizontal grid line color.
     *
     */

    public Color getHorizontalColor()
    {
        return horizontalColor;
    }

    /**
     * Horizontal grid line width.
     * Get the horizontal grid line width.
     * @return float Horizontal grid line width.
     *
     */

    public float getHorizontalLineWidth()
    {
        return horizontalLineWidth;
    }

    /**
     * Vertical grid color.
     * Get the vertical grid line color.
     * @return Color The vertical grid line color.
     *
     */

    public Color getVerticalColor()
    {
        return verticalColor;
    }

    /**
     * Vertical grid line width.
     * Get the vertical grid line width.
     * @return float Vertical grid line width.
     *
     */

    public float getVerticalLineWidth()
    {
        return verticalLineWidth;
    }

    /**
     * Set grid origin.
     * Set the grid's origin and mark the GFGraphicObject as
     * invalid.
     *
     */

    public void setGridOrigin(float x, float y)
    {
        setGridOrigin(new ol(x, y));
    }

    /**
     * Set grid origin.
     * Set the grid's origin and mark the GFGraphicObject as
     * invalid.
     *
     */

    public void setGridOrigin(ol gridOrigin)
    {
        assignGridOrigin(gridOrigin);
        // л() runs after the new value is assigned.
        л();
    }

    /**
     * Set grid spacing.
     * Set the grid spacing and mark the GFGraphicObject as
     * invalid.
     *
     */

    public void setGridSpacing(float x, float y)
    {
        setGridSpacing(new cl(x, y));
    }

    /**
     * Set grid spacing.
     * Set the grid spacing and mark the GFGraphicObject as
     * invalid.
     *
     */

    public void setGridSpacing(cl gridSpacing)
    {
        assignGridSpacing(gridSpacing);
        л();
    }

    /**
     * Horizontal grid color.
     * Set the color of the horizontal grid lines and mark the
     * GFGraphicObject as invalid.
     *
     */

    public void setHorizontalColor(Color horizontalColor)
    {
        this.horizontalColor = horizontalColor;
        л();
    }

    /**
     * Horizontal grid's line width.
     * Set the grid's line width and mark the
     * GFGraphicObject as invalid.
     *
     */

    public void setHorizontalLineWidth(float horizontalLineWidth)
    {
        this.horizontalLineWidth = horizontalLineWidth;
        л();
    }

    /**
     * Vertical grid color.
     * Set the color of the vertical grid lines and mark the
     * GFGraphicObject as invalid.
     *
     */

    public void setVerticalColor(Color verticalColor)
    {
        this.verticalColor = verticalColor;
        л();
    }

    /**
     * Vertical grid's line width.
     * Set the grid's line width and mark the
     * GFGraphicObject as invalid.
     *
     */

    public void setVerticalLineWidth(float verticalLineWidth)
    {
        this.verticalLineWidth = verticalLineWidth;
        л();
    }
}
