package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Dimension;

/**
 * Execution of this makes calls into the underlying {@link GF3DRotatable}
 * to alter the yaw, pitch, and/or roll of the 3D thing being manipulated.
 * <p>
 * When the mouse down event occurs, the initial yaw, pitch, and roll are
 * obtained from the owner and the other handles are hidden. Upon mouse drags,
 * the view-space changes in x and y since mouse down are multiplied by separate
 * ratios for each angle and added to the initial angles. On completion the
 * handles are shown again.
 */
@SuppressWarnings("serial")
public class GF3DRotationHandle extends GFHandle {
	static final long serialVersionUID = 4423978269579795331L;

	/**
	 * The ratio of <i>x</i> movement to yaw change.
	 */
	public float yawXRatio;
	/**
	 * The ratio of <i>y</i> movement to yaw change.
	 */
	public float yawYRatio;
	/**
	 * The ratio of <i>x</i> movement to pitch change.
	 */
	public float pitchXRatio;
	/**
	 * The ratio of <i>y</i> movement to pitch change.
	 */
	public float pitchYRatio;
	/**
	 * The ratio of <i>x</i> movement to roll change.
	 */
	public float rollXRatio;
	/**
	 * The ratio of <i>y</i> movement to roll change.
	 */
	public float rollYRatio;
	/**
	 * The initial yaw of the owner upon the most recent mouse down event.
	 */
	protected float initialYaw;
	/**
	 * The initial pitch of the owner upon the most recent mouse down event.
	 */
	protected float initialPitch;
	/**
	 * The initial roll of the owner upon the most recent mouse down event.
	 */
	protected float initialRoll;
	/**
	 * The owner, typed to {@link GF3DRotatable}, cached by {@link #get3DOwner()}.
	 */
	protected GF3DRotatable theOwner = null;

	protected GF3DRotationHandle() {
		// With all ratios zero this handle does not rotate anything until ratios are copied into
		// it.
		this(null, 0, 0, 0, 0, 0, 0);
	}

	/**
	 * Hides the handles and stores the owner's current yaw, pitch and roll, used by
	 * {@link #processMouseDrag(GFDrawingMouseEvent)}.
	 * @param me The {@link GFDrawingMouseEvent} that initiates the interaction.
	 */
	@Override
	public void processMouseDown(GFDrawingMouseEvent me) {
		super.processMouseDown(me);
		GF3DRotatable app = get3DOwner();
		if (app != null) {
			// Handles are hidden only when the owner is a GF3DRotatable, while completed() shows
			// them again in every case.
			getManager().hideHandles();
			// The initial yaw/pitch/roll are wherever the owner is right now.
			initialYaw = app.getYaw();
			initialPitch = app.getPitch();
			initialRoll = app.getRoll();
			me.setHandled(true);
		}
	}

	/**
	 * Rotates the owner to the initial angles plus the ratio-weighted view-space
	 * mouse movement since mouse down.
	 * @param me The current {@link GFDrawingMouseEvent} passed in during processing.
	 */
	@Override
	public void processMouseDrag(GFDrawingMouseEvent me) {
		super.processMouseDrag(me);
		GF3DRotatable app = get3DOwner();
		if (app != null) {
			// The deltas are measured from the mouse down; the owner is changed
			// by the difference between the target angles and its current ones.
			int dx = me.getViewX() - mouseDownEvent.getViewX();
			// The deltas are view pixels, so the same mouse move gives the same rotation at any
			// zoom.
			int dy = me.getViewY() - mouseDownEvent.getViewY();
			// Each angle can mix both axes. With yawYRatio 0, only horizontal movement changes
			// yaw.
			float newYaw = initialYaw + dx * yawXRatio + dy * yawYRatio;
			float newPitch = initialPitch + dx * pitchXRatio + dy * pitchYRatio;
			float newRoll = initialRoll + dx * rollXRatio + dy * rollYRatio;
			// Example: initial yaw 30, yawXRatio 0.5, yawYRatio 0 and dx 20 give a target yaw of
			// 40. An owner now at yaw 35 is changed by 5.
			app.changeYawPitchRoll(
					newYaw - app.getYaw(),
					newPitch - app.getPitch(),
					newRoll - app.getRoll());
			me.setHandled(true);
		}
	}

	/**
	 * Constructor form that states all ratios explicitly.
	 *
	 * @param locator       This gets sent on to GFHandle superclass.
	 * @param yawXRatio     Ratio of change in <i>x</i> to Δ yaw.
	 * @param yawYRatio     Ratio of change in <i>y</i> to Δ yaw.
	 * @param pitchXRatio   Ratio of change in <i>x</i> to Δ pitch.
	 * @param pitchYRatio   Ratio of change in <i>y</i> to Δ pitch.
	 * @param rollXRatio    Ratio of change in <i>x</i> to Δ roll.
	 * @param rollYRatio    Ratio of change in <i>y</i> to Δ roll.
	 * @param descriptor    The descriptive string.
	 * @param handSize      The size of the knob.
	 * @param limit         The limit flag passed on to {@link GFHandle}.
	 * @param autoGridAssist Whether or not to snap to the grid.
	 */
	public GF3DRotationHandle(GFLocator locator, float yawXRatio, float yawYRatio, float pitchXRatio, float pitchYRatio, float rollXRatio, float rollYRatio, String descriptor, Dimension handSize, boolean limit, boolean autoGridAssist) {
		super(locator, descriptor, handSize, limit, autoGridAssist);
		this.yawXRatio = yawXRatio;
		this.yawYRatio = yawYRatio;
		this.pitchXRatio = pitchXRatio;
		this.pitchYRatio = pitchYRatio;
		this.rollXRatio = rollXRatio;
		this.rollYRatio = rollYRatio;
	}

	public GF3DRotationHandle(GFLocator locator, float yawXRatio, float yawYRatio, float pitchXRatio, float pitchYRatio, float rollXRatio, float rollYRatio) {
		this(locator, yawXRatio, yawYRatio, pitchXRatio, pitchYRatio, rollXRatio, rollYRatio,
				defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);
	}

	/**
	 * At the end of interaction, shows the handles again.
	 */
	@Override
	protected void completed(){
		getManager().showHandles();
	}

	/**
	 * Returns the owner typed to {@link GF3DRotatable}, caching it on first successful lookup.
	 * @return The owner reference for this object, typed to {@link GF3DRotatable}, or
	 * <strong>null</strong> if the owner is not a {@link GF3DRotatable}.
	 */
	public GF3DRotatable get3DOwner() {
		// The first GF3DRotatable owner found is kept, and later calls return it without asking
		// getOwner() again.
		if (theOwner == null) {
			GFGO owner = getOwner();
			if (owner instanceof GF3DRotatable) {
				theOwner = (GF3DRotatable) owner;
				return theOwner;
			}
		}
		return theOwner;
	}

	public GFHandle copyForOwner(GFGO owner) {
		return copyForOwnerInto(new GF3DRotationHandle(), owner);
	}

	/**
	 * Places class-specific information from this handle into the given one.
	 * Subclasses must override this method to copy any new instance variables.
	 *
	 * @param owner the handle to copy into
	 * @return the given handle
	 */
	protected GFHandle copyForOwnerInto(GFHandle owner) {
		GF3DRotationHandle prototype = (GF3DRotationHandle) owner;
		super.copyForOwnerInto(prototype);
		// Only the ratios are copied. The initial angles are taken from the owner on the next
		// mouse down.
		prototype.yawXRatio = yawXRatio;
		prototype.yawYRatio = yawYRatio;
		prototype.pitchXRatio = pitchXRatio;
		prototype.pitchYRatio = pitchYRatio;
		prototype.rollXRatio = rollXRatio;
		prototype.rollYRatio = rollYRatio;
		return owner;
	}
}
