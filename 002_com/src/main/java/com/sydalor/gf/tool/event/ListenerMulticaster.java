/*
 * One multicaster type serves seven listener interfaces, so a single chain can carry tool,
 * selection, content, node, data, context and menu events. Each event method casts the inherited
 * values Ɲ and ƞ to the matching interface and calls the same method on Ɲ before ƞ. A value that
 * does not implement that interface raises ClassCastException at dispatch, not when it is added.
 * The add and addInternal overloads differ only in their static parameter type, which selects the
 * overload and the cast applied to the result.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
* the multicaster class implementing all
* listener interfaces used on tool collectors
*/

public class ListenerMulticaster extends ed implements 
		SelectionListener,
		ContextListener,
		DataListener,
		NodeListener,
		ContentListener,
		ToolEventListener,
		MenuListener {


	// Constructors

		public ListenerMulticaster() {
			}
		/**
		 * Passes both listeners to ed unchanged. This class declares no fields of its own, so all
		 * state lives in the parent.
		 */
		public ListenerMulticaster(EventListener a, EventListener c) {
			super(a, c);
			}
	//Factories
		public static ToolEventListener add(
						ToolEventListener a,
						ToolEventListener b)
		{
		// Builds a fresh multicaster around the pair and returns the result of ɨ, cast to
		// ToolEventListener. The cast holds only if that result implements the interface.
		return (ToolEventListener) new ListenerMulticaster(a, b).ɨ();
		}
		public static ContentListener add(
						ContentListener a,
						ContentListener b)
		{
		return (ContentListener) new ListenerMulticaster(a, b).ɨ();
		}
		public static NodeListener add(
						NodeListener a,
						NodeListener b)
		{
		return (NodeListener) new ListenerMulticaster(a, b).ɨ();
		}
		public static MenuListener add(
						MenuListener a,
						MenuListener b)
		{
		return (MenuListener) new ListenerMulticaster(a, b).ɨ();
		}
		public static DataListener add(
						DataListener a,
						DataListener b)
		{
		return (DataListener) new ListenerMulticaster(a, b).ɨ();
		}
		public static SelectionListener add(
						SelectionListener a,
						SelectionListener b)
		{
		return (SelectionListener) new ListenerMulticaster(a, b).ɨ();
		}
		/**
		 * Because ListenerMulticaster implements every one of these interfaces, a call whose
		 * arguments are typed as ListenerMulticaster matches all seven overloads equally. Java
		 * then reports the call as ambiguous, so the caller must cast the arguments to pick one.
		 */
		public static ContextListener add(
						ContextListener a,
						ContextListener b)
		{
		return (ContextListener) new ListenerMulticaster(a, b).ɨ();
		}
	// Multicasters
		public static ToolEventListener addInternal(
				ToolEventListener a,
				ToolEventListener b)
		{
		// Unlike add, this overload builds nothing itself. It hands the pair to the static ed.ɪ
		// and casts the result to ToolEventListener.
		return (ToolEventListener) ed.ɪ(a, b);
		}
		public static ContentListener addInternal(
				ContentListener a,
				ContentListener b)
		{
		return (ContentListener) ed.ɪ(a, b);
		}
		public static NodeListener addInternal(
				NodeListener a,
				NodeListener b)
		{
		return (NodeListener) ed.ɪ(a, b);
		}
		public static MenuListener addInternal(
				MenuListener a,
				MenuListener b)
		{
		return (MenuListener) ed.ɪ(a, b);
		}
		public static DataListener addInternal(
				DataListener a,
				DataListener b)
		{
		return (DataListener) ed.ɪ(a, b);
		}
		public static SelectionListener addInternal(
				SelectionListener a,
				SelectionListener b)
		{
		return (SelectionListener) ed.ɪ(a, b);
		}
		public static ContextListener addInternal(
				ContextListener a,
				ContextListener b)
		{
		return (ContextListener) ed.ɪ(a, b);
		}

	// Events
		//< ToolEventListener >
		public void toolEvent(ToolEvent e) {
			((ToolEventListener) Ɲ).toolEvent(e);
			((ToolEventListener) ƞ).toolEvent(e);
			}
		//< SelectionListener >
		public void selectionChanged(ToolEvent e) {
			((SelectionListener) Ɲ).selectionChanged(e);
			((SelectionListener) ƞ).selectionChanged(e);
			}
		//< ContentListener >
		public void contentAdded(AddEvent e) {
			((ContentListener) Ɲ).contentAdded(e);
			((ContentListener) ƞ).contentAdded(e);
			}
		/**
		 * Content callbacks keep the Ɲ-then-ƞ order, so Ɲ sees each change before ƞ does.
		 */
		public void contentOpened(TreeEvent e) {
			((ContentListener) Ɲ).contentOpened(e);
			((ContentListener) ƞ).contentOpened(e);
			}
		public void contentMoved(MoveEvent e) {
			((ContentListener) Ɲ).contentMoved(e);
			((ContentListener) ƞ).contentMoved(e);
			}
		public void contentClosed(TreeEvent e) {
			((ContentListener) Ɲ).contentClosed(e);
			((ContentListener) ƞ).contentClosed(e);
			}
		/**
		 * UpdateEvent has setters for node, entry and link, and both sides get the same event
		 * object. Whatever Ɲ sets is therefore what ƞ receives.
		 */
		public void contentUpdated(UpdateEvent e) {
			((ContentListener) Ɲ).contentUpdated(e);
			((ContentListener) ƞ).contentUpdated(e);
			}
		//< NodeListener >
		public void nodeAdded(NodeEvent e) {
			((NodeListener) Ɲ).nodeAdded(e);
			((NodeListener) ƞ).nodeAdded(e);
			}
		/**
		 * Forwards the NodeEntryEvent subtype as is. A node or entry replaced through its setters
		 * by Ɲ is already changed when ƞ is called.
		 */
		public void entryChanged(NodeEntryEvent e) {
			((NodeListener) Ɲ).entryChanged(e);
			((NodeListener) ƞ).entryChanged(e);
			}
		public void nodeRemoved(NodeEvent e) {
			((NodeListener) Ɲ).nodeRemoved(e);
			((NodeListener) ƞ).nodeRemoved(e);
			}
		//< DataListener >
		public void dataAdded(DataEvent e) {
			((DataListener) Ɲ).dataAdded(e);
			((DataListener) ƞ).dataAdded(e);
			}
		public void dataRemoved(DataEvent e) {
			((DataListener) Ɲ).dataRemoved(e);
			((DataListener) ƞ).dataRemoved(e);
			}
		public void dataChanged(DataEvent e) {
			((DataListener) Ɲ).dataChanged(e);
			((DataListener) ƞ).dataChanged(e);
			}
		//< ContextListener >
		public void contextOpened(ContextEvent e) {
			((ContextListener) Ɲ).contextOpened(e);
			((ContextListener) ƞ).contextOpened(e);
			}
		public void contextClosed(ContextEvent e) {
			((ContextListener) Ɲ).contextClosed(e);
			((ContextListener) ƞ).contextClosed(e);
			}
		public void contextSelected(ContextEvent e) {
			((ContextListener) Ɲ).contextSelected(e);
			((ContextListener) ƞ).contextSelected(e);
			}
		public void contextDeselected(ContextEvent e) {
			((ContextListener) Ɲ).contextDeselected(e);
			((ContextListener) ƞ).contextDeselected(e);
			}
		public void contextLoaded(ContextEvent e) {
			((ContextListener) Ɲ).contextLoaded(e);
			((ContextListener) ƞ).contextLoaded(e);
			}
		public void contextSaved(ContextEvent e) {
			((ContextListener) Ɲ).contextSaved(e);
			((ContextListener) ƞ).contextSaved(e);
			}
		/**
		 * Delivery is sequential with no catch, so an exception thrown by Ɲ stops ƞ from being
		 * called for that event.
		 */
		public void contextReset(ContextEvent e) {
			((ContextListener) Ɲ).contextReset(e);
			((ContextListener) ƞ).contextReset(e);
			}
		//< MenuListener >
		public void popupShown(PopupEvent e) {
			((MenuListener) Ɲ).popupShown(e);
			((MenuListener) ƞ).popupShown(e);
			}
}
