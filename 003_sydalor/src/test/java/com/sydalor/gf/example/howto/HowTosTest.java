/*
 * Drives each how-to example as a user would. Each test starts the example through Examples.start,
 * picks palette tools with pick and the predicates here, drags or clicks at world points, presses
 * the example's own controls, and then checks the drawing. The create and last helpers count on a
 * newly created GO ending up last in the manager's contents. tearDown's close disposes the windows
 * and fails on printed missing-file messages or recorded uncaught exceptions.
 */
package com.sydalor.gf.example.howto;

import static com.sydalor.gf.example.Examples.*;
import static org.junit.Assert.*;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.howto.backgroundlayers.BackgroundLayers;
import com.sydalor.gf.example.howto.compositeResize.CompositeResize;
import com.sydalor.gf.example.howto.compositegos.CompositeGOs;
import com.sydalor.gf.example.howto.connectedlines.ConnectedLines;
import com.sydalor.gf.example.howto.connectionhandles.ConnectionHandles;
import com.sydalor.gf.example.howto.connectiontools.ConnectionTools;
import com.sydalor.gf.example.howto.connectiontraversal.ConnectionTraversal;
import com.sydalor.gf.example.howto.constrainingtranslation.ConstrainingTranslation;
import com.sydalor.gf.example.howto.defaulttools.DefaultTools;
import com.sydalor.gf.example.howto.events.gocreation.GOCreation;
import com.sydalor.gf.example.howto.events.goselection.GOSelection;
import com.sydalor.gf.example.howto.events.toolhittesting.ToolHitTesting;
import com.sydalor.gf.example.howto.gridconstraint.GridConstraint;
import com.sydalor.gf.example.howto.groupingselection.GroupingSelection;
import com.sydalor.gf.example.howto.jdk11.popupmenus.PopupMenus;
import com.sydalor.gf.example.howto.jdk11.printing.PrintTest;
import com.sydalor.gf.example.howto.lineends.LineEnds;
import com.sydalor.gf.example.howto.lineends.mylineends.MyLineEnds;
import com.sydalor.gf.example.howto.linethickness.LineThickness;
import com.sydalor.gf.example.howto.lockinggos.LockingGOs;
import com.sydalor.gf.example.howto.nonoverlap.NonOverlapTranslationListener;
import com.sydalor.gf.example.howto.nonoverlap.NonOverlappingGOs;
import com.sydalor.gf.example.howto.scrollbars.Scrollbars;
import com.sydalor.gf.example.howto.selectionhandles.SelectionHandles;
import com.sydalor.gf.example.howto.swapdrawings.SwapDrawings;
import com.sydalor.gf.example.howto.text.Text;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFRubberZoomTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;

/** Each how-to started as its main does, driven through its own palette and controls. */
public class HowTosTest {
	/**
	 * An exact class test, so subclasses of GFSelectionTool do not match, unlike CONNECTION, which
	 * uses instanceof.
	 */
	static final Predicate<GFTool> SELECTION = t -> t.getClass() == GFSelectionTool.class;
	static final Predicate<GFTool> CONNECTION = t -> t instanceof GFConnectionTool;

	/**
	 * Matches a creation tool whose prototype is an instance of the type, subclasses included;
	 * pick takes the first match in the palette's category order.
	 */
	static Predicate<GFTool> creating(Class<?> type) {
		return t -> t instanceof GFCreationTool && type.isInstance(((GFCreationTool) t).getPrototype());
	}

	static GF2DGO last(GFDrawingManager m) {
		return (GF2DGO) m.getContents().elementAt(m.getContents().size() - 1);
	}

	/**
	 * Picks the creation tool, drags out the shape and returns the last GO of the contents, which
	 * is the new one as long as the drag created something.
	 */
	static GF2DGO create(HowTo h, Class<?> type, float x1, float y1, float x2, float y2) throws Exception {
		pick(h, creating(type));
		drag(h.getManager(), x1, y1, x2, y2);
		return last(h.getManager());
	}

	@After
	public void tearDown() throws Exception {
		close();
	}

	@Test
	public void howToZoomsIntoTheDraggedRectangle() throws Exception {
		HowTo h = start(HowTo.class);
		GFDrawingManager m = h.getManager();
		// The dragged rectangle spans 100 world units across, so after the zoom the world port
		// must be 100 wide, within 1.
		pick(h, t -> t instanceof GFRubberZoomTool);
		drag(m, 50, 50, 150, 100);
		assertEquals(100, m.getWorldPort().width, 1);
	}

	@Test
	public void savedDrawingLoadsBackAndAFileOfOtherClassesIsRefused() throws Exception {
		HowTo h = start(HowTo.class);
		GFDrawingManager m = h.getManager();
		m.add(new GFRectangleGO(30, 30, 50, 40));
		m.add(new GFEllipseGO(100, 30, 50, 40));
		File saved = newFile(".go");
		// Each file dialog is answered from another thread while the event thread sits inside
		// saveDrawing or loadDrawing; join waits until that answer is given.
		Thread t = chooseFile(saved);
		EventQueue.invokeAndWait(() -> h.saveDrawing());
		t.join();
		GFDrawing drawing = m.getDrawing();
		t = chooseFile(saved);
		EventQueue.invokeAndWait(() -> h.loadDrawing());
		t.join();
		// Loading puts a new drawing in place with the two saved shapes.
		assertNotSame(drawing, m.getDrawing());
		assertEquals(2, m.getContents().size());
		drawing = m.getDrawing();
		// A file holding a LocalDate is refused: the manager keeps the drawing it had.
		t = chooseFile(fileOfADate());
		EventQueue.invokeAndWait(() -> h.loadDrawing());
		t.join();
		assertSame(drawing, m.getDrawing());
	}

	@Test
	public void backgroundLayersKeepsTheLogoUnderNewShapes() throws Exception {
		BackgroundLayers h = start(BackgroundLayers.class);
		GFDrawingManager m = h.getManager();
		// The background layer is the drawing's first child, and it holds the logo image first.
		GFDrawingLayer background = (GFDrawingLayer) m.getDrawing().getChildren().get(0);
		assertTrue(background.getChildren().get(0) instanceof GFImageGO);
		GF2DGO go = create(h, GFRectangleGO.class, 30, 30, 100, 100);
		// The new rectangle goes to the active layer, and the background keeps its single image.
		assertTrue(m.getActiveLayer().getChildren().contains(go));
		assertEquals(1, background.getChildren().size());
		drag(m, 200, 200, 205, 205);	// under 10 by 10 pixels: the creation tool takes its new shape out again
		assertEquals(1, m.getActiveLayer().getChildren().size());
	}

	@Test
	public void compositeResizeLaysOutItsChildrenWhenResized() throws Exception {
		CompositeResize h = start(CompositeResize.class);
		GFDrawingManager m = h.getManager();
		// The composite is the last GO, with six children.
		GFCompositeGO composite = (GFCompositeGO) last(m);
		assertEquals(6, composite.getChildren().size());
		pick(h, SELECTION);
		// The click selects the composite; the drag then pulls the corner at (290,170) out by
		// (100,60), so the box grows to 340 by 180 with its corner staying at (50,50).
		click(m, 100, 100);
		drag(m, 290, 170, 390, 230);
		assertEquals(new GF2DRectangle(50, 50, 340, 180).toString(), composite.displayBox().toString());
		GF2DGO right = (GF2DGO) composite.getChildren().get(1);
		// The child at index 1 must then sit at x 360, within half a unit.
		assertEquals(360, right.displayBox().x, 0.5);
	}

	@Test
	public void compositeGOsGroupModeFollowsItsCheckbox() throws Exception {
		CompositeGOs h = start(CompositeGOs.class);
		GFCompositeGO composite = field(h, "composite1");
		Checkbox box = (Checkbox) control(h, "Composite #1 Group Mode");
		// The group mode must match the checkbox before the toggle and follow it after.
		assertEquals(composite.getGroupMode(), box.getState());
		use(box);
		assertEquals(box.getState(), composite.getGroupMode());
	}

	@Test
	public void connectedLinesFollowAMovedShape() throws Exception {
		ConnectedLines h = start(ConnectedLines.class);
		GFDrawingManager m = h.getManager();
		assertEquals(5, m.getContents().size());
		GFLineGO line = field(h, "line1");
		// The drag starts at (40,60), on a shape connected to line1, so point 1 of the line must
		// move with it.
		String end = line.getPoint(1).toString();
		pick(h, SELECTION);
		drag(m, 40, 60, 70, 90);
		assertNotEquals(end, line.getPoint(1).toString());
	}

	@Test
	public void connectionHandlesColourALineByItsStartHandle() throws Exception {
		ConnectionHandles h = start(ConnectionHandles.class);
		GFDrawingManager m = h.getManager();
		// The two rectangles face each other across the gap from x 100 to x 200, and the
		// connection is dragged from the middle of one facing edge to the middle of the other.
		create(h, GFRectangleGO.class, 20, 20, 100, 80);
		create(h, GFRectangleGO.class, 200, 20, 280, 80);
		pick(h, CONNECTION);
		drag(m, 100, 50, 200, 50);
		// The first line GO of the contents gets its colour from the start handle: orange.
		assertEquals(Color.orange, ((GFAbstractPathGO) m.getContents().select(go -> go instanceof GFLineGO).elementAt(0)).getLineColor());
	}

	@Test
	public void connectionToolsCreateLabelledEndsOnTheBackground() throws Exception {
		ConnectionTools h = start(ConnectionTools.class);
		GFDrawingManager m = h.getManager();
		pick(h, CONNECTION);
		// A connection dragged on the empty background yields 3 GOs: the line and two ellipse
		// ends, whose meta objects print as starting with "GFEllipseGO #".
		drag(m, 80, 60, 300, 200);
		assertEquals(3, m.getContents().size());
		assertEquals(2, m.getContents().select(go -> String.valueOf(((GFGO) go).getMetaObject()).startsWith("GFEllipseGO #")).size());
	}

	@Test
	public void connectionTraversalDescribesTheSelectedShape() throws Exception {
		ConnectionTraversal h = start(ConnectionTraversal.class);
		GFDrawingManager m = h.getManager();
		pick(h, CONNECTION);
		drag(m, 80, 60, 300, 200);
		pick(h, SELECTION);
		// After the two clicks with the selection tool, the status text must name what is at the
		// other end of the connection.
		click(m, 20, 60);
		click(m, 80, 60);
		String text = ((TextArea) field(h, "statusText")).getText();
		assertTrue(text, text.contains("At other end: "));
	}

	@Test
	public void constrainingTranslationKeepsShapesInsideTheShadedArea() throws Exception {
		ConstrainingTranslation h = start(ConstrainingTranslation.class);
		GFDrawingManager m = h.getManager();
		GF2DGO go = create(h, GFRectangleGO.class, 100, 100, 150, 150);
		pick(h, SELECTION);
		// The drag aims far outside; the box must stay inside the area, which holds exactly when
		// their union is the area itself.
		drag(m, 110, 110, 500, 300);
		GF2DRectangle area = new GF2DRectangle(45, 15, 320, 210);
		assertEquals(go.displayBox().toString(), area, area.union(go.displayBox()));
	}

	@Test
	public void defaultToolsReturnsToSelectionAfterCreating() throws Exception {
		DefaultTools h = start(DefaultTools.class);
		create(h, GFRectangleGO.class, 30, 30, 100, 100);
		// After one creation the palette has switched back to a selection tool.
		assertTrue(h.getManager().getTool() instanceof GFSelectionTool);
	}

	@Test
	public void goCreationHandsTheToolItsOwnObjects() throws Exception {
		GOCreation h = start(GOCreation.class);
		GFDrawingManager m = h.getManager();
		// The creation tool with no creation handle gets its text GO from the example's listener,
		// so the first one reads "1".
		pick(h, t -> t instanceof GFCreationTool && ((GFCreationTool) t).getCreationHandle() == null);
		drag(m, 30, 30, 100, 100);
		assertEquals("1", ((GFTextGO) last(m)).getText());
		// ColoredEllipseAdapter's counter starts at 0, so the first ellipse takes colors[0], red.
		GF2DGO ellipse = create(h, GFEllipseGO.class, 150, 30, 250, 100);
		assertEquals(Color.red, ((GFClosedPathGO) ellipse).getFillColor());
	}

	@Test
	public void goSelectionReportsSelectedObjects() throws Exception {
		GOSelection h = start(GOSelection.class);
		pick(h, SELECTION);
		click(h.getManager(), 30, 30);
		// The click at (30,30) hits the blue rectangle; the status text holds just that one report
		// line.
		assertEquals("Blue Rect Selected\n", ((TextArea) field(h, "statusText")).getText());
	}

	@Test
	public void toolHitTestingReportsWhatTheMouseHits() throws Exception {
		ToolHitTesting h = start(ToolHitTesting.class);
		pick(h, SELECTION);
		click(h.getManager(), 30, 30);
		TextArea text = find(h, TextArea.class);
		assertTrue(text.getText(), text.getText().startsWith("Mouse Down in Blue Rect\n"));
	}

	@Test
	public void gridConstraintKeepsAMovedObjectOnTheGrid() throws Exception {
		GridConstraint h = start(GridConstraint.class);
		GFDrawingManager m = h.getManager();
		GF2DGO go = create(h, GFRectangleGO.class, 30, 30, 100, 100);
		// The drag from (30,30) to (100,100) snaps to the nearest multiples of 36: 30 becomes 36
		// and 100 becomes 108, so the box is 72 by 72 at (36,36).
		assertEquals(new GF2DRectangle(36, 36, 72, 72).toString(), go.displayBox().toString());
		pick(h, SELECTION);
		// Moving by (10,25) must leave x at 54 and y on a multiple of 36.
		drag(m, 60, 60, 70, 85);
		GF2DRectangle box = go.displayBox();
		assertEquals(54, box.x, 0.01);
		assertEquals(0, box.y % 36, 0.01);
	}

	@Test
	public void groupingSelectionGroupsAndUngroupsTheSelection() throws Exception {
		GroupingSelection h = start(GroupingSelection.class);
		GFDrawingManager m = h.getManager();
		pick(h, SELECTION);
		// The rubber band from (30,30) to (70,80) selects two GOs; grouping turns them into one
		// composite placed last, giving 3, and ungrouping gives 4 again.
		drag(m, 30, 30, 70, 80);
		assertEquals(2, m.getSelectionCount());
		use(control(h, "Group Current Selection"));
		assertEquals(3, m.getContents().size());
		assertTrue(last(m) instanceof GFCompositeGO);
		use(control(h, "Ungroup Current Selection"));
		assertEquals(4, m.getContents().size());
	}

	@Test
	public void popupMenusShowTheMenuOfTheClickedObject() throws Exception {
		PopupMenus h = start(PopupMenus.class);
		GFGO ellipse = h.getManager().getContents().elementAt(1);
		// The menu is shown on the canvas, maybe after the event has been handled, so the test
		// polls for up to a second until it has a parent.
		popup(h.getManager(), 140, 75);
		for (int i = 0; i < 100 && ellipse.getMenu().getParent() == null; i++)
			Thread.sleep(10);
		assertSame(h.getCanvas(), ellipse.getMenu().getParent());
	}

	@Test
	public void printTestOffersItsPrintButtons() throws Exception {
		PrintTest h = start(PrintTest.class);
		// The example starts with 3 GOs and offers one button for each print mode.
		assertEquals(3, h.getManager().getContents().size());
		assertNotNull(control(h, "Print Visible Area"));
		assertNotNull(control(h, "Print Drawing"));
		assertNotNull(control(h, "Print Scaled To Fit"));
	}

	@Test
	public void lineEndsDrawsLinesWithTheirToolsEnds() throws Exception {
		LineEnds h = start(LineEnds.class);
		GFDrawingManager m = h.getManager();
		assertEquals(3, m.getContents().size());
		// Of the line tools, only the one whose prototype has a line end at index 0 is picked, and
		// the line it draws must copy that end.
		pick(h, t -> t instanceof GFCreationTool && ((GFCreationTool) t).getPrototype() instanceof GFLineGO
				&& ((GFLineGO) ((GFCreationTool) t).getPrototype()).getLineEnd(0) != null);
		drag(m, 300, 30, 400, 100);
		assertNotNull(((GFLineGO) last(m)).getLineEnd(0));
	}

	@Test
	public void myLineEndsFollowsAMovedNode() throws Exception {
		MyLineEnds h = start(MyLineEnds.class);
		GFDrawingManager m = h.getManager();
		// The first node is a composite with an image first; dragging from (205,105) moves a node,
		// so point 4 of the polyline must change.
		GFCompositeGO first = field(h, "firstNode");
		assertTrue(first.getChildren().get(0) instanceof GFImageGO);
		GFPolylineGO line = field(h, "polyline");
		String end = line.getPoint(4).toString();
		pick(h, SELECTION);
		drag(m, 205, 105, 255, 155);
		assertNotEquals(end, line.getPoint(4).toString());
	}

	@Test
	public void lineThicknessScrollbarSetsTheSelectedLinesWidth() throws Exception {
		LineThickness h = start(LineThickness.class);
		GFAbstractPathGO line = (GFAbstractPathGO) create(h, GFLineGO.class, 30, 30, 200, 100);
		Scrollbar bar = field(h, "lineWidthScrollbar");
		// use sends the scrollbar's adjustment at value 5, which must set the width of the line
		// just created to 5.
		bar.setValue(5);
		use(bar);
		assertEquals(5, line.getLineWidth(), 0);
	}

	@Test
	public void lockingGOsRefusesToMoveALockedObject() throws Exception {
		LockingGOs h = start(LockingGOs.class);
		GFDrawingManager m = h.getManager();
		GFClosedPathGO go = (GFClosedPathGO) create(h, GFRectangleGO.class, 30, 30, 100, 100);
		pick(h, SELECTION);
		// Clicking selects the rectangle; Lock must paint it red and keep the following drag from
		// moving it, and Unlock must let the same drag move it.
		click(m, 45, 45);
		use(control(h, "Lock"));
		assertEquals(Color.red, go.getFillColor());
		String before = go.displayBox().toString();
		drag(m, 45, 45, 105, 75);
		assertEquals(before, go.displayBox().toString());
		click(m, 45, 45);
		use(control(h, "Unlock"));
		drag(m, 45, 45, 105, 75);
		assertNotEquals(before, go.displayBox().toString());
	}

	@Test
	public void nonOverlappingGOsPushesAMovedShapeOffAnother() throws Exception {
		NonOverlappingGOs h = start(NonOverlappingGOs.class);
		GFDrawingManager m = h.getManager();
		GF2DGO a = create(h, GFRectangleGO.class, 30, 30, 100, 80);
		GF2DGO b = create(h, GFRectangleGO.class, 200, 30, 270, 80);
		pick(h, SELECTION);
		// The second rectangle is dragged by (-160,10) onto the first; it must end away from x 200
		// and not overlap the first.
		drag(m, 210, 40, 50, 50);
		assertNotEquals(200, b.displayBox().x, 0.01);
		assertFalse(a.displayBox().intersects(b.displayBox()));
	}

	@Test
	public void nonOverlapMovesAWideShapeTheShortWayOff() throws Exception {
		NonOverlappingGOs h = start(NonOverlappingGOs.class);
		create(h, GFRectangleGO.class, 100, 100, 140, 140);
		NonOverlapTranslationListener listener = field(h, "goListener");
		// The 300 by 20 box overlaps the square from 100 to 140 between y 130 and 140. Moving down
		// needs 10 units, against 50 up, 140 right and 200 left, so y 140 is expected.
		GF2DRectangle free = listener.findClosestNonOverlap(h.getManager(), null, new GF2DRectangle(0, 130, 300, 20));
		assertEquals(new GF2DRectangle(0, 140, 300, 20).toString(), free.toString());
	}

	@Test
	public void scrollbarsScrollTheDrawing() throws Exception {
		Scrollbars h = start(Scrollbars.class);
		Scrollbar bar = field(h, "horizontalScrollbar");
		float x = h.getManager().getWorldPort().x;
		// Moving the horizontal scrollbar on by 100 must move the world port's x by 100, within
		// half a unit.
		bar.setValue(bar.getValue() + 100);
		use(bar);
		assertEquals(x + 100, h.getManager().getWorldPort().x, 0.5);
	}

	@Test
	public void selectionHandlesGiveRectanglesTwoHandles() throws Exception {
		SelectionHandles h = start(SelectionHandles.class);
		// The example gives rectangles two handles, while ellipses keep more than two.
		assertEquals(2, create(h, GFRectangleGO.class, 30, 30, 100, 100).getHandles().size());
		assertTrue(create(h, GFEllipseGO.class, 150, 30, 250, 100).getHandles().size() > 2);
	}

	@Test
	public void swapDrawingsShowsTheChosenDrawing() throws Exception {
		SwapDrawings h = start(SwapDrawings.class);
		GFDrawingManager m = h.getManager();
		// Each button shows its drawing, whose first GO is a text naming it.
		use(control(h, "#2"));
		assertEquals("Drawing #2", ((GFTextGO) m.getContents().elementAt(0)).getText());
		use(control(h, "#1"));
		assertEquals("Drawing #1", ((GFTextGO) m.getContents().elementAt(0)).getText());
	}

	@Test
	public void textReWrapsWhenTheWidthFieldChanges() throws Exception {
		Text h = start(Text.class);
		GFDrawingManager m = h.getManager();
		GFTextGO text = (GFTextGO) last(m);
		// The text GO is the last of 27 GOs.
		assertEquals(27, m.getContents().size());
		float height = text.displayBox().height;
		TextField width = field(h, "maxWidthField");
		// Committing a maximum width of 40 through the field's action event must re-wrap the text
		// to at most 40 wide, and the wrapped text grows taller.
		width.setText("40");
		use(width);
		assertTrue(text.displayBox().width <= 40);
		assertTrue(text.displayBox().height > height);
	}
}
