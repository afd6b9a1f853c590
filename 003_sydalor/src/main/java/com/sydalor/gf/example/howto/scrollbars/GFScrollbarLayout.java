package com.sydalor.gf.example.howto.scrollbars;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Scrollbar;

/**
 * A GFScrollbarLayout is a layout manager that lays out three 
 * elements: A horizontal scrollbar, a vertical scrollbar, and a middle 
 * view. The horizontal scrollbar is placed 
 * at the north or south side of the middle object, the vertical scrollbar 
 * at the east or west side of it. The middle object fills all additional space.
 * 
 * GFScrollbarLayout works similarly to BorderLayout with only three elements.
 * It differs from BorderLayout as follows:
 * <ul>
 * <li> You can add a horizontal and vertical scrollbar to it, each with a
 * position constraint.
 * <li> The scrollbars only span the side of the middle object, not the
 * whole side of the container.
 * </ul>
 * 
 * @see #layoutContainer
 */
public class GFScrollbarLayout implements LayoutManager {

	/**
	 * The horizontal scrollbar. May be <code>null</code>.
	 */
	protected Scrollbar hScrollbar;

	/**
	 * The vertical scrollbar. May be <code>null</code>.
	 */
	protected Scrollbar vScrollbar;

	/**
	 * The position for <code>hScrollbar</code>, one of "North" and "South".
	 */
	protected String hScrollbarPosition;

	/**
	 * The position for <code>vScrollbar</code>, one of "East" and "West".
	 */
	protected String vScrollbarPosition;

	/**
	 * The middle object which gets the space left over when the scrollbers 
	 * have been placed. May be <code>null</code>.
	 */
	protected Component centerPane;

	/**
	 * Part of the LayoutManager protocol.
	 * Returns the size that just fits the two scrollbars and 
	 * the center component together. 
	 */
	public Dimension preferredLayoutSize(Container parent) {
		Dimension vSize, hSize, centerSize;

		// A missing or hidden part counts as 0x0, so it takes no space in the size.
		if (vScrollbar != null && vScrollbar.isVisible())
			vSize = vScrollbar.getPreferredSize();
		else
			vSize = new Dimension(0, 0);

		if (hScrollbar != null && hScrollbar.isVisible())
			hSize = hScrollbar.getPreferredSize();
		else
			hSize = new Dimension(0, 0);

		if (centerPane != null && centerPane.isVisible())
			centerSize = centerPane.getPreferredSize();
		else
			centerSize = new Dimension(0, 0);

		// Scrollbars span only the side of the center, so widths add as max(hbar, center) + vbar.
		// Example: center 300x200, vbar 16x100, hbar 100x16 gives 316 x 216 before insets.
		Dimension ret = new Dimension(Math.max(hSize.width, centerSize.width)
								+ vSize.width,
					Math.max(vSize.height, centerSize.height) + hSize.height);
		Insets insets = parent.getInsets();

		ret.width += insets.left + insets.right;
		ret.height += insets.top + insets.bottom;

		return ret;
	}

	/**
	 * Part of the LayoutManager protocol.
	 * Sets constraints for <code>component</code>. Possible constraints are
	 * <ul>
	 * <li> "East", "West" for the vertical scrollbar.
	 * <li> "North", "South" for the horizontal scrollbar.
	 * <li> "Center" for any other component, which becomes the center pane.
	 * </ul>
	 * A component added with the same role replaces the previous one.
	 * 
	 * @exception IllegalArgumentException for a null component or an invalid constraint
	 */
	public void addLayoutComponent(String s, Component component) {
		if (component == null)
			throw new IllegalArgumentException("null component");

		// The role comes from the component's type and orientation, not from the constraint. A
		// constraint that does not fit the role throws. A null constraint throws
		// NullPointerException from equals.
		if (component instanceof Scrollbar) {
			Scrollbar scrollbar = (Scrollbar)component;
			if(scrollbar.getOrientation() == Scrollbar.VERTICAL) {
				if (!s.equals("East") && !s.equals("West"))
					throw new IllegalArgumentException("vert scrollbar, "
						+ "invalid position: " + s);
				// The scrollbar and its position are set together, so vScrollbarPosition is
				// non-null whenever vScrollbar was added. A later vertical scrollbar replaces this
				// one for layout.
				vScrollbar = scrollbar;
				vScrollbarPosition = s;
			} else {
				if (!s.equals("North") && !s.equals("South"))
					throw new IllegalArgumentException("horz scrollbar, "
						+ "invalid position: " + s);
				hScrollbar = scrollbar;
				hScrollbarPosition = s;
			}
		} else {
			if (!s.equals("Center"))
				throw new IllegalArgumentException ("Center component "
					+ component + ", invalid position: " + s);
			centerPane = component;
		}
	}

	/**
	 * Part of the LayoutManager protocol.
	 * Returns the minimum size that just fits the two scrollbars and 
	 * the center component together.
	 */
	public Dimension minimumLayoutSize(Container parent) {
		Dimension vSize, hSize, centerSize;

		if (vScrollbar != null && vScrollbar.isVisible())
			vSize = vScrollbar.getMinimumSize();
		else
			vSize = new Dimension(0, 0);

		if (hScrollbar != null && hScrollbar.isVisible())
			hSize = hScrollbar.getMinimumSize();
		else
			hSize = new Dimension(0, 0);

		if (centerPane != null && centerPane.isVisible())
			centerSize = centerPane.getMinimumSize();
		else
			centerSize = new Dimension(0, 0);

		Dimension ret = new Dimension(Math.max(hSize.width, centerSize.width)
								+ vSize.width,
					Math.max(vSize.height, centerSize.height) + hSize.height);
		Insets insets = parent.getInsets();

		ret.width += insets.left + insets.right;
		ret.height += insets.top + insets.bottom;

		return ret;
	}

	/**
	 * Part of the LayoutManager protocol.
	 * Lays out the container.
	 */
	public void layoutContainer(Container parent) {
		int top;
		int bottom;
		int left;
		int right;
		Dimension vSize;
		boolean vVisible;
		Dimension hSize;
		boolean hVisible;
		
		Insets insets = parent.getInsets();
		Dimension size = parent.getSize();
		top = insets.top;
		bottom = size.height - insets.bottom;
		left = insets.left;
		right = size.width - insets.right;

		// Scrollbars keep their preferred thickness. Only their length is stretched to match the
		// center pane.
		if (vScrollbar != null && vScrollbar.isVisible()) {
			vSize = vScrollbar.getPreferredSize();
			vVisible = true;
		} else {
			vSize = new Dimension(0, 0);
			vVisible = false;
		}

		if (hScrollbar != null && hScrollbar.isVisible()) {
			hSize = hScrollbar.getPreferredSize();
			hVisible = true;
		} else {
			hSize = new Dimension(0, 0);
			hVisible = false;
		}

		// Where does the middle object show up ?
		int centerLeft = left;
		int centerRight = right;
		int centerTop = top;
		int centerBottom = bottom;

		// The center rectangle is computed first because both scrollbars take their length from
		// it. Example: a 400x300 container with no insets, a 16-wide East bar and a 16-high South
		// bar gives center 0,0,384,284, vbar 384,0,16,284 and hbar 0,284,384,16. The 16x16 corner
		// stays empty.
		if (vVisible)
			if (vScrollbarPosition.equals("West"))
				centerLeft += vSize.width;
			else
				centerRight -= vSize.width;

		if (hVisible)
			if (hScrollbarPosition.equals("North"))
				centerTop += hSize.height;
			else
				centerBottom -= hSize.height;

		// Set the vertical scrollbar bounds
		if (vVisible)
			if (vScrollbarPosition.equals("West"))
				vScrollbar.setBounds(left, centerTop, vSize.width,
									 centerBottom - centerTop);
			else
				vScrollbar.setBounds(centerRight, centerTop,
										 vSize.width, centerBottom - centerTop);

		// Set the horizontal scrollbar bounds
		if (hVisible)
			if (hScrollbarPosition.equals("North"))
				hScrollbar.setBounds(centerLeft, top,
											 centerRight - centerLeft,
											 hSize.height);
			else
				hScrollbar.setBounds(centerLeft, centerBottom,
											 centerRight - centerLeft,
											 hSize.height);

		// Set middle object bounds
		if (centerPane != null && centerPane.isVisible())
			centerPane.setBounds(centerLeft, centerTop,
							   centerRight - centerLeft, centerBottom - centerTop);
	}

	/**
	 * Part of the LayoutManager protocol.
	 * Removes a component.
	 */
	public void removeLayoutComponent(Component comp) {
		// These are separate checks. A component this layout does not track is ignored.
		if (comp == vScrollbar)
			vScrollbar = null;
		if (comp == hScrollbar)
			hScrollbar = null;
		if (comp == centerPane)
			centerPane = null;
	}
}
