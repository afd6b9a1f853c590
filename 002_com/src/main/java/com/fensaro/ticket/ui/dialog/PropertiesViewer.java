/*
 * Shows the bench frame's system properties text in a read-only text area inside a resizable
 * frame, with a Close button in a panel at the top. initialize() adds the panel and text area,
 * fills the text from the parent, then registers this object as window and action listener; Close
 * disposes the frame.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticketbench.fk;
import com.fensaro.util.CloseableFrame;

import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class PropertiesViewer extends CloseableFrame implements ActionListener, WindowListener {
    Panel panel;
    Button closeButton;
/**
 * PropertiesViewer constructor comment.
 */
public PropertiesViewer(Frame owner) {
    super(owner);
    initialize();
}
/**
 * PropertiesViewer constructor comment.
 */
public PropertiesViewer(Frame owner, String title) {
    super(owner, title);
    initialize();
}
/**
 * Method to handle events for the ActionListener interface.
 * @param event java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent event) {
    if (event.getSource() == getCloseButton()) {
        dispose();
    }
}

private Panel getPanel() {
    // Built once; the close button placed here is the same cached instance that actionPerformed
    // compares against.
    if (panel == null) {
        panel = new Panel();
        panel.setName("Panel");
        panel.setLayout(new FlowLayout());
        panel.add(getCloseButton());
    }
    return panel;
}
private Button getCloseButton() {
    if (closeButton == null) {
        closeButton = new Button();
        closeButton.setName("CloseButton");
        closeButton.setLabel("Close");
    }
    return closeButton;
}
/**
 * Builds the viewer, fills it with the system properties text and connects the listeners.
 */
public void initialize() {
    setName("PropertiesViewer");
    setSize(667, 220);
    setResizable(true);
    add(getPanel(), "North");
    add(getTextArea(), "Center");
    super.addListeners();
    setTitle("TicketBench System Properties");
    // The cast needs getParent() to be an fk; any other type throws ClassCastException here.
    getTextArea().setText(((fk) getParent()).getSystemProperties());
    getTextArea().setEditable(false);
    setBackground(Color.lightGray);

    addWindowListener(this);
    getCloseButton().addActionListener(this);

}
}
