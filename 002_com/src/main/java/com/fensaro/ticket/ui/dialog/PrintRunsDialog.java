/*
 * Shows a project's print runs in an AWT dialog, with the project's author, subject and total
 * printed and the selected run's comment, date, ticket count and start number. initialize takes
 * the active project from ProjectManager, builds the layout through lazy getters, registers the
 * listeners, then calls loadPrintRuns and updateDetails. loadPrintRuns fills the list in the order
 * of project.getRuns(), and itemStateChanged maps a list index back to that same Vector index, so
 * both must see the runs in the same order. The printRun field is shared state: loadPrintRuns and
 * itemStateChanged set it, and updateDetails reads it.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.Project;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;

import java.awt.GridBagConstraints;
import java.util.Vector;

/**
 * The dialog listens to its own close button, its own window events and its run list, so no
 * separate listener objects exist; all handling runs on the AWT event thread.
 */
public class PrintRunsDialog extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener {
    /**
     * Entries are the toString() text of each run, in the order of project.getRuns(); a list index
     * is used directly as an index into that Vector.
     */
    private java.awt.List printRunList = null;
    /**
     * Set once in initialize from ProjectManager.getActiveProject(); every later method uses it
     * without a null check, so it must be non-null when the dialog is built.
     */
    private Project project = null;
    /**
     * Stays null when the project has no runs; updateDetails checks for that and leaves the run
     * fields at their placeholder text.
     */
    private PrintRun printRun = null;
    private java.awt.Label authorLabel = null;
    private java.awt.Label authorText = null;
    private java.awt.Label commentsLabel = null;
    private java.awt.TextArea commentTextArea = null;
    private java.awt.Panel contentsPanel = null;
    private java.awt.Label numberOfTicketsLabel = null;
    private java.awt.Label numberOfTicketsText = null;
    private java.awt.Label printRunListLabel = null;
    private java.awt.Label runDateLabel = null;
    private java.awt.Label runDateText = null;
    private java.awt.Label startNumberLabel = null;
    private java.awt.Label startNumberText = null;
    private java.awt.Label subjectLabel = null;
    private java.awt.Label subjectText = null;
    private java.awt.Button closeButton = null;
    private java.awt.Panel buttonPanel = null;

    private java.awt.Label totalPrintedLabel = null;
    private java.awt.Label totalPrintedText = null;

        /**
         * PrintRunsDialog constructor comment.
         * @param arg1 java.awt.Frame
         */
        public PrintRunsDialog(java.awt.Frame arg1) {
            // The frame becomes the dialog's parent, and updateDetails later casts getParent() to
            // fk, so the frame passed here must be of that type for the details to fill.
            super(arg1);
            // All building, listener registration and data loading happen here, so the dialog is
            // complete but not yet visible when the constructor returns.
            initialize();
        }

        /************************************
         * ActionListener Methods
         ************************************/

        public void actionPerformed(java.awt.event.ActionEvent arg1) {
            // Only the close button is routed; an action from any other source is ignored.
            if (arg1.getSource() == getCloseButton()) handleCloseAction(arg1);
        }
        /**
         * Disposes the dialog when it is closed from the window menu.
         */
        private void handleWindowClose(java.awt.event.WindowEvent arg1) {
            // Throwables from dispose go to handleException, whose body is empty, so a failure
            // here is dropped silently.
            try {
                dispose();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        /**
         * Disposes the dialog when the close button is pressed.
         */
        private void handleCloseAction(java.awt.event.ActionEvent arg1) {
            // Same pattern as handleWindowClose: the dialog is disposed, and any Throwable is
            // passed to the empty handleException.
            try {
                dispose();
            }catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        /**
         * Each component getter builds its component on the first call and then keeps returning
         * the same instance. If construction throws, handleException drops the error, so the field
         * can stay null or be only partly set up.
         */
        private java.awt.Label getAuthorLabel() {
            if (authorLabel == null) {
                try {
                    authorLabel = new java.awt.Label();
                    authorLabel.setName("AuthorLabel1");
                    authorLabel.setText("Project Author:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return authorLabel;
        }
        private java.awt.Label getAuthorText() {
            if (authorText == null) {
                try {
                    authorText = new java.awt.Label();
                    authorText.setName("AuthorText1");
                    authorText.setText("author name");
                    // Value labels use the system highlight colour to set them apart from the
                    // caption labels; the same colour is used on each value field and on the list.
                    authorText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return authorText;
        }
        private java.awt.Button getCloseButton() {
            if (closeButton == null) {
                try {
                    closeButton = new java.awt.Button();
                    closeButton.setName("CloseButton");
                    closeButton.setLabel("Close");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return closeButton;
        }
        private java.awt.Label getCommentsLabel() {
            if (commentsLabel == null) {
                try {
                    commentsLabel = new java.awt.Label();
                    commentsLabel.setName("CommentsLabel1");
                    commentsLabel.setText("Print Run Comment");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return commentsLabel;
        }
        private java.awt.TextArea getCommentTextArea() {
            if (commentTextArea == null) {
                try {
                    commentTextArea = new java.awt.TextArea();
                    commentTextArea.setName("CommentTextArea1");
                    commentTextArea.setForeground(java.awt.SystemColor.textHighlight);
                    // The comment is shown read-only; the dialog never writes changes back to the
                    // PrintRun.
                    commentTextArea.setEditable(false);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return commentTextArea;
        }
        private java.awt.Panel getContentsPanel() {
            // The constraint objects are created on every call, even when the panel already exists
            // and they go unused; only the first call lays anything out.
            GridBagConstraints ivjConstraintsJPLabel5 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel4 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel2 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel6 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel7 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel11 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel12 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel13 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel9 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel10 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel14 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsJPLabel3 = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsCommentsLabel = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsPrintRunListLabel = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsButtonPanel = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsTotalPrintedLabel = new java.awt.GridBagConstraints();
            GridBagConstraints ivjConstraintsTotalPrintedText = new java.awt.GridBagConstraints();

            // The panel is built once; later calls skip straight to the return.
            if (contentsPanel == null) {
                try {
                    contentsPanel = new java.awt.Panel();
                    contentsPanel.setName("ContentsPane1");
                    // Rows, top to bottom: 0 button panel, 1 list caption, 2 run list, 3 subject,
                    // 4 author, 5 run date, 6 start number, 7 tickets this run, 8 total printed, 9
                    // comment caption, 10 comment area. Caption labels sit in column 0 and values
                    // in column 1.
                    contentsPanel.setLayout(new java.awt.GridBagLayout());

                    ivjConstraintsJPLabel5.gridx = 0;
                    ivjConstraintsJPLabel5.gridy = 2;
                    // The list spans both columns and fills horizontally, so it is as wide as the
                    // widest caption plus value pair.
                    ivjConstraintsJPLabel5.gridwidth = 2;
                    ivjConstraintsJPLabel5.gridheight = 1;
                    ivjConstraintsJPLabel5.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    ivjConstraintsJPLabel5.anchor = java.awt.GridBagConstraints.CENTER;
                    ivjConstraintsJPLabel5.weightx = 0.0;
                    ivjConstraintsJPLabel5.weighty = 0.0;
                    ivjConstraintsJPLabel5.insets = new java.awt.Insets(0, 5, 0, 5);
                    // The nested getContentsPanel() call does not rebuild anything, because
                    // contentsPanel was assigned just above and the getter returns that field at
                    // once. Moving the assignment below these adds would make the getter recurse
                    // without end.
                    getContentsPanel().add(getPrintRunList(), ivjConstraintsJPLabel5);

                    ivjConstraintsJPLabel4.gridx = 0;
                    ivjConstraintsJPLabel4.gridy = 3;
                    ivjConstraintsJPLabel4.gridwidth = 1;
                    ivjConstraintsJPLabel4.gridheight = 1;
                    ivjConstraintsJPLabel4.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel4.weightx = 0.0;
                    ivjConstraintsJPLabel4.weighty = 0.0;
                    ivjConstraintsJPLabel4.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getSubjectLabel(), ivjConstraintsJPLabel4);

                    ivjConstraintsJPLabel2.gridx = 1;
                    ivjConstraintsJPLabel2.gridy = 3;
                    ivjConstraintsJPLabel2.gridwidth = 1;
                    ivjConstraintsJPLabel2.gridheight = 1;
                    ivjConstraintsJPLabel2.anchor = java.awt.GridBagConstraints.WEST;
                    // A weight of 1.0 on column 1 makes that column take any extra width when the
                    // dialog is resized, while the caption column keeps its preferred width.
                    ivjConstraintsJPLabel2.weightx = 1.0;
                    ivjConstraintsJPLabel2.weighty = 0.0;
                    getContentsPanel().add(getSubjectText(), ivjConstraintsJPLabel2);

                    ivjConstraintsJPLabel6.gridx = 0;
                    ivjConstraintsJPLabel6.gridy = 4;
                    ivjConstraintsJPLabel6.gridwidth = 1;
                    ivjConstraintsJPLabel6.gridheight = 1;
                    ivjConstraintsJPLabel6.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel6.weightx = 0.0;
                    ivjConstraintsJPLabel6.weighty = 0.0;
                    ivjConstraintsJPLabel6.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getAuthorLabel(), ivjConstraintsJPLabel6);

                    ivjConstraintsJPLabel7.gridx = 1;
                    ivjConstraintsJPLabel7.gridy = 4;
                    ivjConstraintsJPLabel7.gridwidth = 1;
                    ivjConstraintsJPLabel7.gridheight = 1;
                    ivjConstraintsJPLabel7.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    ivjConstraintsJPLabel7.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel7.weightx = 1.0;
                    ivjConstraintsJPLabel7.weighty = 0.0;
                    getContentsPanel().add(getAuthorText(), ivjConstraintsJPLabel7);

                    ivjConstraintsJPLabel11.gridx = 0;
                    ivjConstraintsJPLabel11.gridy = 5;
                    ivjConstraintsJPLabel11.gridwidth = 1;
                    ivjConstraintsJPLabel11.gridheight = 1;
                    ivjConstraintsJPLabel11.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel11.weightx = 0.0;
                    ivjConstraintsJPLabel11.weighty = 0.0;
                    ivjConstraintsJPLabel11.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getRunDateLabel(), ivjConstraintsJPLabel11);

                    ivjConstraintsJPLabel12.gridx = 1;
                    ivjConstraintsJPLabel12.gridy = 5;
                    ivjConstraintsJPLabel12.gridwidth = 1;
                    ivjConstraintsJPLabel12.gridheight = 1;
                    ivjConstraintsJPLabel12.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    ivjConstraintsJPLabel12.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel12.weightx = 1.0;
                    ivjConstraintsJPLabel12.weighty = 0.0;
                    getContentsPanel().add(getRunDateText(), ivjConstraintsJPLabel12);

                    ivjConstraintsJPLabel13.gridx = 0;
                    // The comment area is placed in row 10, below the comment caption in row 9,
                    // even though it is added before the rows in between; with GridBagLayout only
                    // gridx and gridy set the position, not the order of the add calls.
                    ivjConstraintsJPLabel13.gridy = 10;
                    ivjConstraintsJPLabel13.gridwidth = 2;
                    ivjConstraintsJPLabel13.gridheight = 1;
                    ivjConstraintsJPLabel13.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    ivjConstraintsJPLabel13.anchor = java.awt.GridBagConstraints.CENTER;
                    ivjConstraintsJPLabel13.weightx = 0.0;
                    ivjConstraintsJPLabel13.weighty = 0.0;
                    ivjConstraintsJPLabel13.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getCommentTextArea(), ivjConstraintsJPLabel13);

                    ivjConstraintsJPLabel9.gridx = 0;
                    ivjConstraintsJPLabel9.gridy = 6;
                    ivjConstraintsJPLabel9.gridwidth = 1;
                    ivjConstraintsJPLabel9.gridheight = 1;
                    ivjConstraintsJPLabel9.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel9.weightx = 0.0;
                    ivjConstraintsJPLabel9.weighty = 0.0;
                    ivjConstraintsJPLabel9.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getStartNumberLabel(), ivjConstraintsJPLabel9);

                    ivjConstraintsJPLabel10.gridx = 1;
                    ivjConstraintsJPLabel10.gridy = 6;
                    ivjConstraintsJPLabel10.gridwidth = 1;
                    ivjConstraintsJPLabel10.gridheight = 1;
                    ivjConstraintsJPLabel10.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel10.weightx = 0.0;
                    ivjConstraintsJPLabel10.weighty = 0.0;
                    getContentsPanel().add(getStartNumberText(), ivjConstraintsJPLabel10);

                    ivjConstraintsJPLabel14.gridx = 0;
                    ivjConstraintsJPLabel14.gridy = 7;
                    ivjConstraintsJPLabel14.gridwidth = 1;
                    ivjConstraintsJPLabel14.gridheight = 1;
                    ivjConstraintsJPLabel14.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel14.weightx = 0.0;
                    ivjConstraintsJPLabel14.weighty = 0.0;
                    ivjConstraintsJPLabel14.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getNumberOfTicketsLabel(),ivjConstraintsJPLabel14);

                    ivjConstraintsJPLabel3.gridx = 1;
                    ivjConstraintsJPLabel3.gridy = 7;
                    ivjConstraintsJPLabel3.gridwidth = 1;
                    ivjConstraintsJPLabel3.gridheight = 1;
                    ivjConstraintsJPLabel3.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsJPLabel3.weightx = 0.0;
                    ivjConstraintsJPLabel3.weighty = 0.0;
                    getContentsPanel().add(getNumberOfTicketsText(), ivjConstraintsJPLabel3);

                    ivjConstraintsCommentsLabel.gridx = 0;
                    ivjConstraintsCommentsLabel.gridy = 9;
                    ivjConstraintsCommentsLabel.gridwidth = 2;
                    ivjConstraintsCommentsLabel.gridheight = 1;
                    ivjConstraintsCommentsLabel.anchor = GridBagConstraints.CENTER;
                    ivjConstraintsCommentsLabel.weightx = 0.0;
                    ivjConstraintsCommentsLabel.weighty = 0.0;
                    getContentsPanel().add(getCommentsLabel(), ivjConstraintsCommentsLabel);

                    ivjConstraintsPrintRunListLabel.gridx = 0;
                    ivjConstraintsPrintRunListLabel.gridy = 1;
                    ivjConstraintsPrintRunListLabel.gridwidth = 2;
                    ivjConstraintsPrintRunListLabel.gridheight = 1;
                    ivjConstraintsPrintRunListLabel.anchor = java.awt.GridBagConstraints.CENTER;
                    ivjConstraintsPrintRunListLabel.weightx = 0.0;
                    ivjConstraintsPrintRunListLabel.weighty = 0.0;
                    getContentsPanel().add(getPrintRunListLabel(), ivjConstraintsPrintRunListLabel);

                    // The Close button row is row 0, so it appears above the list, at the top of
                    // the dialog.
                    ivjConstraintsButtonPanel.gridx = 0;
                    ivjConstraintsButtonPanel.gridy = 0;
                    ivjConstraintsButtonPanel.gridwidth = 2;
                    ivjConstraintsButtonPanel.gridheight = 1;
                    ivjConstraintsButtonPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    ivjConstraintsButtonPanel.anchor = GridBagConstraints.CENTER;
                    ivjConstraintsButtonPanel.weightx = 0.0;
                    ivjConstraintsButtonPanel.weighty = 0.0;
                    getContentsPanel().add(getButtonPanel(), ivjConstraintsButtonPanel);

                    ivjConstraintsTotalPrintedLabel.gridx = 0;
                    ivjConstraintsTotalPrintedLabel.gridy = 8;
                    ivjConstraintsTotalPrintedLabel.gridwidth = 1;
                    ivjConstraintsTotalPrintedLabel.gridheight = 1;
                    ivjConstraintsTotalPrintedLabel.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsTotalPrintedLabel.weightx = 0.0;
                    ivjConstraintsTotalPrintedLabel.weighty = 0.0;
                    ivjConstraintsTotalPrintedLabel.insets = new java.awt.Insets(0, 5, 0, 5);
                    getContentsPanel().add(getTotalPrintedLabel(),ivjConstraintsTotalPrintedLabel);

                    ivjConstraintsTotalPrintedText.gridx = 1;
                    ivjConstraintsTotalPrintedText.gridy = 8;
                    ivjConstraintsTotalPrintedText.gridwidth = 1;
                    ivjConstraintsTotalPrintedText.gridheight = 1;
                    ivjConstraintsTotalPrintedText.anchor = java.awt.GridBagConstraints.WEST;
                    ivjConstraintsTotalPrintedText.weightx = 0.0;
                    ivjConstraintsTotalPrintedText.weighty = 0.0;
                    getContentsPanel().add(getTotalPrintedText(),ivjConstraintsTotalPrintedText);
               } catch (Throwable ivjExc) {
                    handleException(ivjExc);
               }
           }
           // Returns null only if the first build failed before the panel was assigned.
           return contentsPanel;
        }
        /**
         * Return the NumberOfTicketsLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getNumberOfTicketsLabel() {
            if (numberOfTicketsLabel == null) {
                try {
                    numberOfTicketsLabel = new java.awt.Label();
                    numberOfTicketsLabel.setName("NumberOfTicketsLabel1");
                    numberOfTicketsLabel.setText("Tickets This Run:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
               }
            }
            return numberOfTicketsLabel;
        }
        /**
         * Return the NumberOfTicketsText property value.
         * @return java.awt.Label
         */
        private java.awt.Label getNumberOfTicketsText() {
            if (numberOfTicketsText == null) {
                try {
                     numberOfTicketsText = new java.awt.Label();
                     numberOfTicketsText.setName("NumberOfTicketsRunText1");
                     // The eleven-digit placeholder sets the label's initial preferred width until
                     // updateDetails replaces the text; with no runs it stays on screen.
                     numberOfTicketsText.setText("00000000000");
                     numberOfTicketsText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
               }
           }
           return numberOfTicketsText;
        }
        /**
         * Return the Panel1 property value.
         * @return java.awt.Panel
         */
        private java.awt.Panel getButtonPanel() {
            if (buttonPanel == null) {
                try {
                    buttonPanel = new java.awt.Panel();
                    buttonPanel.setName("Panel1");
                    buttonPanel.setLayout(new java.awt.FlowLayout());
                    // The button panel holds only the Close button; its FlowLayout centres the
                    // button in the full-width row 0.
                    buttonPanel.add(getCloseButton());
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return buttonPanel;
        }
        /**
         * Return the PrintRun property value.
         * @return com.fensaro.ticket.bo.PrintRun
         */
        private PrintRun getPrintRun() {
            // Returns the run currently shown, or null when the project has no runs.
            return printRun;
        }
        /**
         * Return the PrintRunList property value.
         * @return java.awt.List
         */
        private java.awt.List getPrintRunList() {
            if (printRunList == null) {
                try {
                     printRunList = new java.awt.List();
                     printRunList.setName("PrintRunList");
                     printRunList.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return printRunList;
        }
        /**
         * Return the PrintRunListLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getPrintRunListLabel() {
            if (printRunListLabel == null) {
                try {
                    printRunListLabel = new java.awt.Label();
                    printRunListLabel.setName("PrintRunListLabel1");
                    printRunListLabel.setText("List of Print Runs for the Project");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return printRunListLabel;
        }
        /**
         * Return the Project property value.
         * @return com.fensaro.ticket.bo.Project
         */
        private Project getProject() {
            return project;
        }
        /**
         * Return the RunDateLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getRunDateLabel() {
            if (runDateLabel == null) {
                try {
                    runDateLabel = new java.awt.Label();
                    runDateLabel.setName("RunDateLabel1");
                    runDateLabel.setText("Run Date:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return runDateLabel;
        }
        /**
         * Return the RunDateText property value.
         * @return java.awt.Label
         */
        private java.awt.Label getRunDateText() {
            if (runDateText == null) {
                try {
                    runDateText = new java.awt.Label();
                    runDateText.setName("RunDateText1");
                    runDateText.setText("run date");
                    runDateText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return runDateText;
        }
        /**
         * Return the StartNumberLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getStartNumberLabel() {
            if (startNumberLabel == null) {
                try {
                    startNumberLabel = new java.awt.Label();
                    startNumberLabel.setName("StartNumberLabel1");
                    startNumberLabel.setText("Run Start #:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return startNumberLabel;
        }
        /**
         * Return the StartNumberText property value.
         * @return java.awt.Label
         */
        private java.awt.Label getStartNumberText() {
            if (startNumberText == null) {
                try {
                     startNumberText = new java.awt.Label();
                     startNumberText.setName("StartNumberText1");
                     startNumberText.setText("00000000000");
                     startNumberText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return startNumberText;
        }
        /**
         * Return the SubjectLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getSubjectLabel() {
            if (subjectLabel == null) {
                try {
                    subjectLabel = new java.awt.Label();
                    subjectLabel.setName("SubjectLabel1");
                    subjectLabel.setText("Project Subject:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return subjectLabel;
        }
        /**
         * Return the SubjectText property value.
         * @return java.awt.Label
         */
        private java.awt.Label getSubjectText() {
            if (subjectText == null) {
                try {
                    subjectText = new java.awt.Label();
                    subjectText.setName("SubjectText1");
                    // The trailing spaces widen the label's preferred size at first layout, so
                    // column 1 starts wide enough for a longer subject.
                    subjectText.setText("subject                                                                                        ");
                    subjectText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return subjectText;
        }
        /**
         * Return the TotalPrintedLabel property value.
         * @return java.awt.Label
         */
        private java.awt.Label getTotalPrintedLabel() {
            if (totalPrintedLabel == null) {
                try {
                    totalPrintedLabel = new java.awt.Label();
                    totalPrintedLabel.setName("TotalPrintedLabel");
                    totalPrintedLabel.setText("Total Printed:");
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return totalPrintedLabel;
        }
        /**
         * Return the TotalPrintedText property value.
         * @return java.awt.Label
         */
        private java.awt.Label getTotalPrintedText() {
            if (totalPrintedText == null) {
                try {
                    totalPrintedText = new java.awt.Label();
                    totalPrintedText.setName("TotalPrintedText");
                    totalPrintedText.setText("00000000000");
                    totalPrintedText.setForeground(java.awt.SystemColor.textHighlight);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                }
            }
            return totalPrintedText;
        }
        /**
         * Exceptions raised while building the dialog are ignored.
         */
        private void handleException(Throwable exception) {
        }
        /**
         * The window listener makes the title-bar close go through windowClosing, and the action
         * listener routes the Close button to actionPerformed.
         */
        private void addListeners() {
            this.addWindowListener(this);
            getCloseButton().addActionListener(this);
        }
        /**
         * Builds the dialog for the active project and shows its first print run.
         */
        private void initialize() {
            // The project must be read before the title is set and before loadPrintRuns, since
            // both dereference it directly.
            this.project = ProjectManager.getActiveProject();
            setName("ProjectPrintRunsDialog");
            setLayout(new java.awt.BorderLayout());
            // 473 by 487 pixels is the starting size; the dialog stays resizable.
            setSize(473, 487);
            setResizable(true);
            // With BorderLayout the contents panel in "North" keeps its preferred height, and
            // resizing only stretches it in width.
            add(getContentsPanel(), "North");
            addListeners();
            // Builds a title such as "Print Runs for Project: " followed by the project's title.
            setTitle(new StringBuffer("Print Runs for Project: ").append(project.getTitle()).toString());
            addWindowListener(this);
            // The item listener is added before the list is filled, so selection changes after
            // loading are delivered to itemStateChanged.
            getPrintRunList().addItemListener(this);
            // loadPrintRuns must come before updateDetails, because it sets printRun to the first
            // run that updateDetails then displays.
            loadPrintRuns();
            // updateDetails fills the project fields even when the project has no runs.
            updateDetails();
        }
        /**
         * Fills the list with the project's print runs and selects the first one.
         */
        private void loadPrintRuns() {
            // The Vector's order fixes the list order, and itemStateChanged relies on it staying
            // the same for the dialog's lifetime.
            Vector runs = project.getRuns();
            // With no runs the list stays empty and printRun stays null, which updateDetails
            // treats as "nothing to show".
            if (runs.isEmpty()) return;
            // The first run is set here directly rather than through a selection event, so
            // updateDetails can show it right after loading.
            printRun = (PrintRun) runs.elementAt(0); 
            for (int i=0; i<runs.size(); i++) {
                // For example, with three runs the list gets entries 0, 1 and 2, each matching
                // runs.elementAt(0), elementAt(1) and elementAt(2).
                getPrintRunList().add(runs.elementAt(i).toString());
            }
            // Highlights the first entry so the list matches the run that printRun already holds.
            getPrintRunList().select(0);
        }

      /************************************
        * ItemListener Methods
        ************************************/

        public void itemStateChanged(java.awt.event.ItemEvent e) {
            // Only events from the run list that leave a run selected are acted on.
            if (e.getSource() == getPrintRunList() && getPrintRunList().getSelectedIndex() >= 0) {
                //  select the print run
                printRun = (PrintRun) project.getRuns().elementAt(getPrintRunList().getSelectedIndex());
                // Refreshes every detail field for the newly chosen run; for example, picking the
                // third entry gives index 2 and shows project.getRuns().elementAt(2).
                updateDetails();
            }
        }
        /**
         * Opens the dialog on its own with a new, empty Frame as parent, using whatever
         * ProjectManager reports as the active project.
         */
        public static void main(String[] args) {
            try {
                PrintRunsDialog aPrintRunsDialog;
                aPrintRunsDialog = new PrintRunsDialog(new java.awt.Frame());
                // Modal mode makes setVisible block until the dialog is disposed.
                aPrintRunsDialog.setModal(true);
                aPrintRunsDialog.setVisible(true);
            } catch (Throwable exception) {
                // Any Throwable from building or showing the dialog ends up here, with the message
                // on standard error and the stack trace on standard output.
                System.err.println("Exception occurred in main() of java.lang.Object");
                exception.printStackTrace(System.out);
            }
        }
        /**
         * Set the PrintRun property value.
         * @param printRun com.fensaro.ticket.bo.PrintRun
         */
        private void setPrintRun(PrintRun printRun) {
            // Changing the run this way does not update the labels; updateDetails has to be called
            // afterwards to show it.
            this.printRun = printRun;
        }
        /**
         * Set the Project property value.
         * @param project com.fensaro.ticket.bo.Project
         */
        private void setProject(Project project) {
            // Replacing the project does not reload the list or the labels; loadPrintRuns and
            // updateDetails read the field, so they must run again to reflect the new project.
            this.project = project;
        }
        /**
         * Shows the details of the project and the selected print run.
         */
        private void updateDetails() {
            // The project fields are set first, so they show even for a project with no runs.
            getAuthorText().setText(project.getAuthor());
            // The total comes from the project, not from the selected run, so it stays the same as
            // the selection changes.
            getTotalPrintedText().setText(String.valueOf(project.getTicketsPrintedTotal()));
            getSubjectText().setText(project.getSubject());
            // A project without runs has no run to show.
            if (printRun == null) return;
            // These three fields show the currently selected run; they change on each selection in
            // the list.
            getCommentTextArea().setText(printRun.getComment());
            getNumberOfTicketsText().setText(String.valueOf(printRun.getNumberOfTickets()));
            getRunDateText().setText(printRun.getDateString());
            // The dialog's parent is cast to fk, and its isStartNumberShown answer decides whether
            // the real start number is shown.
            if (((fk) getParent()).isStartNumberShown()) {
                getStartNumberText().setText(String.valueOf(printRun.getStartNumber()));
            } else {
                // When start numbers are not to be shown, "n/a" replaces both the placeholder and
                // any number shown for an earlier run.
                getStartNumberText().setText("n/a");
            }
        }

    /************************************
     * WindowListener methods
     ************************************/

        /**
         * Invoked when the window is set to be the active window.
         */
        public void windowActivated(java.awt.event.WindowEvent newWindowEvent) {} 
        /**
         * Invoked when a window has been closed as the result of calling dispose on the window.
         */
        public void windowClosed(java.awt.event.WindowEvent newWindowEvent) {} 
        /**
         * Invoked when the user attempts to close the window from the window's system menu.
         */
        public void windowClosing(java.awt.event.WindowEvent arg1) {
            // The dialog is disposed here for any window-closing event it receives, before the
            // source check below.
            dispose();
            // Only a close request for this dialog itself goes on to handleWindowClose, which
            // calls dispose again inside the try block.
            if (arg1.getSource() == this)
                    handleWindowClose(arg1);
        }
        /**
         * Invoked when a Window is no longer the active Window. Only a Frame or a Dialog can be the active Window. The native windowing system may denote the active Window or its children 
                                                                                                                        with special decorations, such as a highlighted title bar. The active Window is always either the focused Window, or the first Frame or Dialog that is an ancestor 
                                                                                                                        of the focused Window.
         */
        public void windowDeactivated(java.awt.event.WindowEvent newWindowEvent) {} 
        /**
         * Invoked when a window is changed from a minimized to a normal state.
         */
        public void windowDeiconified(java.awt.event.WindowEvent newWindowEvent) {} 
        /**
         * Invoked when a window is changed from a normal to a minimized state. For many platforms, a minimized window is displayed as the icon specified in the window's iconImage property.
         */
        public void windowIconified(java.awt.event.WindowEvent newWindowEvent) {} 
        /**
         * Invoked when a window has been opened for the first time.
         */
        public void windowOpened(java.awt.event.WindowEvent newWindowEvent) {} 


}
